/*
 * Holds a group's full detail as one record: the group itself with its notice, the member list,
 * and a user's setting for the group. It also carries separate update times for the group and
 * member data. Every field is typed as String, including those named like flags or totals.
 */
package cube.ware.data.model;

import com.common.data.BaseData;

import java.util.List;

public class GroupDetailViewModel extends BaseData {

    public GroupBean group;
    public String updateTime;
    /**
     * Separate update time for the member list, alongside the group-level updateTime above.
     */
    public String memUpdateTime;
    public List<MembersBean> members;
    public SettingBean setting;



    public static class MembersBean {
        public String uid;
        public String sFace;
        public String role;
        public String nickname;
        public String joinTime;
        public String updateTime;
        public String userUpdateTime;
        public String remark;
        public String groupId;
        public String isDel;
        public String cube;
    }

    /**
     * Setting of one user (uid) for this group, including whether its notifications are muted.
     */
    public static class SettingBean {
        public String uid;
        public String muteNotifications;
        public String updateTime;
        public String groupId;
    }

    public static class GroupBean {
        public String groupId;
        public String cube;
        public String groupName;
        public String lFace;
        public String sFace;
        public String face;
        public String faceId;
        public String introduce;
        public String confirm;
        public String invitation;
        public String type;
        public String role;
        public String isDisabled;
        public String founderId;
        public String groupNum;
        public String createTime;
        public String updateTime;
        public String total;
        /**
         * Group announcement with its own author id and timestamps.
         */
        public NoticeBean notice;
        public String qrUrl;

        public static class NoticeBean {
            public String content;
            public String updateUserId;
            public String createTime;
            public String updateTime;
        }
    }
}
