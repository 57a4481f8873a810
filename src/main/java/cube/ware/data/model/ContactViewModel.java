/*
 * Holds a contact's detail record, with a nested contacts relation carrying remark and
 * notification settings. Its display helpers turn blank profile fields into a "-" placeholder so a
 * view can show them.
 */
package cube.ware.data.model;

import android.text.TextUtils;

import com.common.data.BaseData;

/**
 * <p>
 * 通讯录用户详情数据
 * </p>
 *
 */

public class ContactViewModel extends BaseData{

        public ContactDetail user;

       public static class ContactDetail{
            public String uid;
            public String name;
            public String role;
            public String mobile;
            public String email;
            public String company;
            public String dutyId;
            public String province;
            public String city;
            public String address;
            public String website;
            public String intro ;
            public String headShot;
            public String lHeadShot ;
            public String sHeadShot;
            public String qrUrl ;
            public String updateTime ;
            public String createTime ;
            public String cancelTime ;
            public String registerMobile ;
            public String registerEmail ;
            public String cube ;
            public ContactsBean contacts ;


           /**
            * Relation between the viewer and this contact, with timestamps as longs, unlike the
            * string timestamps of the enclosing record.
            */
           public static class ContactsBean {
               public long createTime ;
               public long updateTime ;
               public int from;
               public int notifications;
               public String remark;
           }


            /**
             * Returns company unchanged when it has text; null and empty both fall back to "-".
             * The phone, email, website and intro getters below follow the same rule.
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
             * Location joins province and city, and gives "-" only when both are null or empty.
             */
            public String getShowLocationTxt() {
                if(province==null&&city==null)
                    return "-";
                if(TextUtils.isEmpty(province)&&TextUtils.isEmpty(city))
                    return "-";
                // A null part becomes empty text, so province "Hubei" with city null yields
                // "Hubei". The parts are joined with no separator, so "Hubei" and "Wuhan" give
                // "HubeiWuhan".
                return (province==null?"":province)+(city==null?"":city);
            }

            public String getShowIntroTxt() {
                if(intro!=null&&!TextUtils.isEmpty(intro))
                    return intro;

                return "-";
            }
        }


 }
