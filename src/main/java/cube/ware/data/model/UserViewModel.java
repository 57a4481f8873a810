/*
 * Holds a user's profile as one record: the user's details, their account settings and a list of
 * files tied to them. The user part offers display getters that swap blank values for "-". The
 * file part picks a drawable icon from the ending of a file name and stores it in the file entry
 * for later display.
 */
package cube.ware.data.model;

import android.text.TextUtils;

import com.common.data.BaseData;

import cube.ware.service.message.R;

import java.util.List;

/**
 * <p>
 * 通讯录用户详情数据
 * </p>
 *
 */

public class UserViewModel extends BaseData{

    public UserBean user;
    public UserSettingBean userSetting;
    public List<UserFilesBean> userFiles;



    public static class UserBean{
        public String uid;
        public String name;
        public String role;
        public String mobile;
        public String email;
        public String company;
        public String dutyId;
        public String dutyName;
        public String province;
        public String city;
        public String address;
        public String website;
        public String intro;
        public String headShot;
        public String lHeadShot;
        public String sHeadShot;
        public String qrUrl;
        public String updateTime;
        public String registerMobile;
        public String registerEmail;
        public String registerType;
        public String createTime;
        public String cube;
        public String cancelTime;
        public String version ;
        public String isDelete;
        public String isFirst;
        public String online;
        public String Stringro;
        public String platform;
        public String channelId ;

        /**
         * Gives company as is when non-empty, otherwise "-". The phone, email, website, duty and
         * intro getters apply the same test to their own field.
         */
        public String getShowCompanyTxt() {
            if(company!=null&&!TextUtils.isEmpty(company))
                return company;

            return "-";
        }

        public String getShowPhoneTxt() {
            if(mobile!=null&&!TextUtils.isEmpty(mobile))
                return mobile;

            return "-";
        }

        public String getShowEmailTxt() {
            if(email!=null&&!TextUtils.isEmpty(email))
                return email;

            return "-";
        }

        public String getShowWebsiteTxt() {
            if(website!=null&&!TextUtils.isEmpty(website))
                return website;

            return "-";
        }

        /**
         * Shows dutyName, not dutyId; when dutyName is missing the result is "-" even if dutyId is
         * set.
         */
        public String getShowDutyTxt() {
            if(dutyName!=null&&!TextUtils.isEmpty(dutyName))
                return dutyName;

            return "-";
        }

        /**
         * Same location rule as the contact detail: "-" only when province and city are both null
         * or empty. Otherwise the two are joined with no separator, and a null part counts as
         * empty.
         */
        public String getShowLocationTxt() {
            if(province==null&&city==null)
                    return "-";
            if(TextUtils.isEmpty(province)&&TextUtils.isEmpty(city))
                return "-";
           return (province==null?"":province)+(city==null?"":city);
        }

        public String getShowIntroTxt() {
            if(intro!=null&&!TextUtils.isEmpty(intro))
                return intro;

            return "-";
        }



    }
    public static class UserSettingBean{
        public String usid;
        public String createTime;
        public String updateTime;
        public String isMicrophone;
        public String isCamera;
        public String capacity;
        public String isFriendCheck;
        public String isTeamCheck;
        public String uid;
        public String cube;
    }


    public static class UserFilesBean{

        /**
         * Drawable resource id for the file icon; it stays 0 until addFileImage sets it.
         */
        public int fileImage;
        public String ufid;
        public String createTime;
        public String updateTime;
        public String uid;
        public String fileName;
        public String fileAddress;
        public String fileSize;
        public String isDelete;

        /**
         * Sets fileImage from the end of fileName, checking the endings in order and taking the
         * first match. The match is case-sensitive and looks at the raw ending, so "report.pdf"
         * gets the PDF icon while "REPORT.PDF" gets the generic one. userFile must not be null.
         */
        public static void addFileImage(UserFilesBean userFile){
            // A null or empty name returns early and leaves fileImage unchanged, so a new entry
            // keeps 0.
            if(TextUtils.isEmpty(userFile.fileName)) return;
            if(userFile.fileName.endsWith("excel")){
                userFile.fileImage = R.drawable.ic_file_excel;
            }else if(userFile.fileName.endsWith("pdf")){
                userFile.fileImage = R.drawable.ic_file_pdf;
            } else if(userFile.fileName.endsWith("png")){
                userFile.fileImage = R.drawable.ic_file_png;
            }else  if(userFile.fileName.endsWith("ppt")){
                userFile.fileImage = R.drawable.ic_file_ppt;
            }else  if(userFile.fileName.endsWith("rar")){
                userFile.fileImage = R.drawable.ic_file_rar;
            }else  if(userFile.fileName.endsWith("txt")){
                userFile.fileImage = R.drawable.ic_file_txt;
            }else if(userFile.fileName.endsWith("mp4")){
                userFile.fileImage = R.drawable.ic_file_video;
            }else if(userFile.fileName.endsWith("mp3")){
                userFile.fileImage = R.drawable.ic_file_voice;
            }else if(userFile.fileName.endsWith("word")){
                userFile.fileImage = R.drawable.ic_file_word;
            } else {
                userFile.fileImage = R.drawable.ic_file_other;
            }
        }
    }



}
