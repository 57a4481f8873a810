/*
 * Groups string constants into nested interfaces: route paths, a call-history argument key, event
 * names and the names under Sp. Interface members are implicitly public static final, and nested
 * interfaces are implicitly static. Callers therefore reach them as
 * CubeConstants.Router.P2PChatActivity and the like, without any instance.
 */
package cube.ware.core;

public interface CubeConstants {

    /**
     * Route paths that CubeNavigator hands to ARouter. The first path segment is ARouter's route
     * group, and each path must match the one registered on its target screen.
     */
    interface Router {

        String RealSearchActivity = "/message/RealSearchActivity";
        String SearchActivity = "/message/SearchActivity";
        String VerificationActivity = "/message/VerificationActivity";
        String RecordVideoActivity = "/message/RecordVideoActivity";
        String GroupDetailsActivity = "/group/GroupDetailsActivity";
        String ModifyNameActivity = "/app/ModifyNameActivity";
        String FriendDetailsActivity = "/app/FriendDetailsActivity";
        String CreateGroupActivity = "/message/CreateGroupActivity";
        String SelectMemberActivity = "/message/SelectMemberActivity";
        String SelectContactActivity = "/app/SelectContactActivity";
        String P2PCallActivity = "/call/P2PCallActivity";
        /**
         * These two paths use a three-segment form under user instead of the group/ClassName form,
         * so the constant name does not match the last segment.
         */
        String ScanCodeActivity = "/user/contact/scanQrCode";
        String AddFriendActivity = "/user/contact/addFriendMiddlePage";
        String P2PChatActivity = "/message/P2PChatActivity";
        String WebActivity = "/message/WebActivity";
        String SystemNotifyActivity = "/message/SystemNotifyActivity";
        String GroupChatActivity = "/message/GroupChatActivity";

    }

    interface CallHistory {
        /**
         * Key for passing call-history arguments; the sending side and the receiving side must
         * both use this same string.
         */
        String CALL_HISTORY_ARGS = "callHistoryArguments";
    }

    /**
     * Event names, spelled in mixed upper and lower case. Only the string value is seen at
     * runtime, so renaming a constant changes nothing, but changing a value changes the event it
     * names.
     */
    interface Event {
        String USER_LOGIN = "user_login";
        String USER_LOGOUT = "user_logout";
        String TO_LOGOUT_ACCOUNT = "to_logout_account";
        String sync_contact = "sync_contact"; //同步好友
        String sync_group = "sync_group";
        String refresh_verify_message = "refresh_verify_message"; //刷新好友验证未读
        String refresh_token = "refresh_token";
        String refresh_recent_session = "refresh_recent_session";//刷新会话
        String BUILD_USER_CACHE = "build_user_cache"; //通讯录变更再次build下用户表
        String P2P_CALL_EVENT = "p2p_call_event";//音视频通话接收
        String refresh_notify_message = "refresh_notify_message";//刷新系统消息未读
        String refresh_group = "refresh_group";
        String update_group_name = "update_group_name";
        String update_contacts_no_disturb = "update_contacts_no_disturb";//修改联系人免打扰状态
        String delete_contacts = "delete_contacts";//删除联系人外部回调
        String new_msg_ring = "new_msg_ring";//新消息提示音与通知
        String add_message_to_local = "add_message_to_local";//发送阅后即焚信息（存入本地）
        String sync_one_group = "sync_one_group";
        String update_user_info = "update_user_info";//修改个人信息
        String REFRESH_CONFERENCE= "refresh_conference";//刷新会议
        String REFRESH_CONFERENCE_MEMBER= "refresh_conference_member";//刷新会议成员
    }

    /**
     * Values grouped under Sp. Changing one changes the name it stands for everywhere it is
     * referenced.
     */
    interface Sp {
        String PATH_APP = "GalleVel";
        String PATH_FILE = "file";
        String PATH_IMAGE = "image";
        String PATH_THUMB = ".thumb";
        String PATH_LOG = "log";
        String USER_ID = "userId";
        String USER_TOKEN = "userToken";
        String CUBE_ID = "cubeId";
        String CUBE_TOKEN = "cubeToken";
        String DISPLAY_NAME = "displayName";
        String TOKEN_FAILURE = "token_failure";
        String TOKEN_FAILURE_SESSION = "token_failure_session";
        String USER_TICKET = "userTicket";
    }
}
