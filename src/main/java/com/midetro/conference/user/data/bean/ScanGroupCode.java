/*
 * Plain data holder for a scanned group code: an int type flag, one group, a sender string and a
 * list of members, all public fields with no logic.
 */
package com.midetro.conference.user.data.bean;

import com.common.data.BaseData;

import java.util.List;

public class ScanGroupCode extends BaseData {

    /**
     * type : 1
     * group :
     */

    public int type; //1 开启 2关闭

    /**
     * May be null when no group is filled in, since nothing here sets it.
     */
    public GroupBean group;
    public String from;

    /**
     * Null unless filled in, because no default list is created.
     */
    public List<MembersBean> members;

    /**
     * Static nested class holding the group's details; it has both face and the separate lFace and
     * sFace fields, each a plain string.
     */
    public static class GroupBean {
        /**
         * total : 3
         * updateTime : 1602479761549
         * groupNum : 3
         * isDisabled : 1
         * face : ssssss_s.png
         * groupName : 纯口水群02
         * cube : u114@u113
         * groupId : 56232501
         * role : 0
         * faceId : 23
         */

        public int total;
        public long updateTime;
        public int groupNum;
        /**
         * Kept as an int flag rather than a boolean, so any value other than the sample 1 is
         * stored unchanged.
         */
        public int isDisabled;
        public String lFace;
        public String sFace;
        public String groupName;
        public String cube;
        public String groupId;
        public int role;
        public int faceId;
        public String introduce;
        public String face;
    }

    /**
     * One member of the group, a static nested class with no methods and only public fields.
     */
    public static class MembersBean {
        public int role;
        public int uid;
        public String groupId;
        public long updateTime;
        public long joinTime;
        public String memberMobile;
        public String remark;
        public String memberId;
        public String memberEmail;
        public long userUpdateTime;
        public String nickname;
        public String sFace;
        public String cube;
        public int spapId;
        /**
         * An int flag, stored as given with no check on its range.
         */
        public int isDel;
    }
}
