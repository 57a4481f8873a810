/*
 * Static entry points that open screens through ARouter. Each one builds a route from a path,
 * attaches extras and calls navigation, so callers never touch ARouter directly. Most paths come
 * from CubeConstants.Router, a few are literals, and three methods delegate to Navigator instead.
 * Extras go either directly on the Postcard or into a Bundle nested under one outer key, and the
 * receiving screen must read the same keys. The private to helpers and postcard at the end hold
 * the shared building steps.
 */
package cube.ware.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.midetro.lib_common.Navigator;

import cube.service.group.Group;
import cube.ware.data.model.call.CallStatus;
import cube.ware.data.model.message.CubeSessionType;

public class CubeNavigator {
    /**
     * MainActivity
     */
    public static void MainActivity() {
        // Navigates with no Context, like the call, chat-detail, conference and web routes, so
        // ARouter starts the screen from its own application context.
        to("/app/main");
    }

    /**
     * ScanCodeActivity
     */
    public static void ScanCodeActivity(Context context) {
        to(context, CubeConstants.Router.ScanCodeActivity);
    }

    /**
     * AddFriendActivity
     */
    public static void AddFriendActivity(Context context) {
        to(context, CubeConstants.Router.AddFriendActivity);
    }

    /**
     * P2PCallActivity
     */
    public static void P2PCallActivity(String callId, CallStatus callStatus) {
        // Extras go into a Bundle nested under call_data rather than directly on the Postcard, so
        // the call screen must unpack call_data first.
        Bundle bundle = new Bundle();
        bundle.putString("call_id", callId);
        // call_time is the launch moment in epoch milliseconds, taken here rather than passed in
        // by the caller.
        bundle.putLong("call_time", System.currentTimeMillis());
        bundle.putSerializable("call_state", callStatus);
        postcard(CubeConstants.Router.P2PCallActivity)
                .withBundle("call_data", bundle)
                .navigation();
        LogUtils.e("ChatId is::" + callId);
    }

    /**
     * Same as the overload above, plus a key entry and without the log line.
     */
    public static void P2PCallActivity(String callId, CallStatus callStatus, String key) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("call_id", callId);
        bundle.putLong("call_time", System.currentTimeMillis());
        bundle.putSerializable("call_state", callStatus);
        postcard(CubeConstants.Router.P2PCallActivity)
                .withBundle("call_data", bundle)
                .navigation();
    }

    /**
     * P2PChatActivity
     *
     * @param chatId   会话ID
     * @param chatName 会话名称
     */
    public static void P2PChatActivity(Context activity, String chatId, String chatName) {
        // to(activity, bundle, path) nests this Bundle under the outer key bundle. chat_type holds
        // the enum name, here P2P.
        Bundle bundle = new Bundle();
        bundle.putString("chat_id", chatId);
        bundle.putString("chat_name", chatName);
        bundle.putString("chat_type", CubeSessionType.P2P.name());
        to(activity, bundle, CubeConstants.Router.P2PChatActivity);
    }

    /**
     * 搜索结果页
     *
     * @param chatId   会话ID
     * @param chatName 会话名称
     */
    public static void fromSearchResultToP2PChat(Context activity, String chatId, String chatName, long time) {
        // Same extras as P2PChatActivity plus the long time under chat_message, so the same chat
        // route serves both the normal entry and search results.
        Bundle bundle = new Bundle();
        bundle.putString("chat_id", chatId);
        bundle.putString("chat_name", chatName);
        bundle.putString("chat_type", CubeSessionType.P2P.name());
        bundle.putLong("chat_message", time);
        to(activity, bundle, CubeConstants.Router.P2PChatActivity);
    }

    /**
     * SystemNotifyActivity
     */
    public static void SystemNotifyActivity(Context activity, String chatId, String chatName) {
        // Also sets the P2P session type, even though it opens the system notify route.
        Bundle bundle = new Bundle();
        bundle.putString("chat_id", chatId);
        bundle.putString("chat_name", chatName);
        bundle.putString("chat_type", CubeSessionType.P2P.name());
        to(activity, bundle, CubeConstants.Router.SystemNotifyActivity);
    }

    /**
     * GroupChatActivity
     *
     * @param chatId   会话ID
     * @param chatName 会话名称
     */
    public static void GroupChatActivity(Context activity, String chatId, String chatName) {
        Bundle bundle = new Bundle();
        bundle.putString("chat_id", chatId);
        bundle.putString("chat_name", chatName);
        bundle.putString("chat_type", CubeSessionType.Group.name());
        to(activity, bundle, CubeConstants.Router.GroupChatActivity);
    }

    /**
     * 搜索结果页
     *
     * @param chatId   会话ID
     * @param chatName 会话名称
     */
    public static void fromSearchResultToTeamChat(Context activity, String chatId, String chatName, long time) {
        Bundle bundle = new Bundle();
        bundle.putString("chat_id", chatId);
        bundle.putString("chat_name", chatName);
        bundle.putString("chat_type", CubeSessionType.Group.name());
        bundle.putLong("chat_message", time);
        to(activity, bundle, CubeConstants.Router.GroupChatActivity);
    }

    /**
     * SearchActivity
     */
    public static void SearchActivity(Activity activity, CubeSessionType sessionType) {
        // The session type is passed as the int from getType(), not as the enum itself.
        postcard(CubeConstants.Router.SearchActivity)
                .withInt("SessionType", sessionType.getType())
                .navigation(activity);
        // Called after navigation so it replaces the animation of the screen just started; 0, 0
        // means no enter or exit animation.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * RealSearchActivity
     */
    public static void RealSearchActivity(Activity activity, CubeSessionType sessionType, String searchType) {
        postcard(CubeConstants.Router.RealSearchActivity)
                .withInt("SessionType", sessionType.getType())
                .withString("searchType", searchType)
                .navigation(activity);
    }

    /**
     * A literal path outside CubeConstants.Router; type and keyword are passed as plain string
     * extras.
     */
    public static void toSingleResultSearch(Activity activity, String type, String keyword) {
        postcard("/imm/search/single/result")
                .withString("type", type)
                .withString("keyword", keyword)
                .navigation(activity);
    }

    public static void VerificationActivity(Context context, String sessionId) {
        // Passes sessionId as a single string extra through the key/value helper.
        to(context, "sessionId", sessionId, CubeConstants.Router.VerificationActivity);
    }

    /**
     * RecordVideoActivity
     */
    public static void RecordVideoActivity(Activity activity, int requestCode) {
        // Starts the screen for a result, so its outcome comes back to the activity's
        // onActivityResult with this requestCode.
        to(activity, CubeConstants.Router.RecordVideoActivity, requestCode);
    }

    /**
     * GroupDetailsActivity
     */
    public static void GroupDetailsActivity(Context activity, String groupCube) {
        // This overload opens /imm/group/detail with only groupCube. That is a different route
        // from the overload below, which uses CubeConstants.Router.GroupDetailsActivity.
        ARouter.getInstance()
                .build("/imm/group/detail")
                .withString("groupCube", groupCube)
                .navigation(activity);
    }

    /**
     * GroupDetailsActivity
     */
    public static void GroupDetailsActivity(Context activity, String groupId, Group group) {
        // withObject passes the Group through ARouter's serialization service, which has to be
        // registered for this call to work.
        postcard(CubeConstants.Router.GroupDetailsActivity)
                .withString("groupId", groupId)
                .withObject("group", group)
                .navigation(activity);
    }

    /**
     * CreateGroupActivity
     */
    public static void CreateGroupActivity(Context activity) {
        to(activity, CubeConstants.Router.CreateGroupActivity);
    }

    /**
     * SelectMemberActivity
     */
    public static void SelectMemberActivity(Context context, String groupName, String face, String large, String small) {
        // face, large and small are sent under the keys faceSrc, largeSrc and smallSrc.
        postcard(CubeConstants.Router.SelectMemberActivity)
                .withString("groupName", groupName)
                .withString("faceSrc", face)
                .withString("largeSrc", large)
                .withString("smallSrc", small)
                .navigation(context);
    }

    /**
     * FriendDetailsActivity
     */
    public static void FriendDetailsActivity(String userid) {
        // Delegates to Navigator with fixed arguments instead of using the FriendDetailsActivity
        // route.
        Navigator.toContactDetail(userid, "100", true);
    }

    /**
     * 跳转至sdk聊天页面
     *
     * @param userId
     * @param sessionId
     */
    public static void chatDetail(String userId, String sessionId) {
        ARouter.getInstance()
                .build("/imm/chat/detail")
                .withString("userId", userId)
                .withString("sessionId", sessionId)
                .navigation();

    }


    /**
     * 创建团队会议
     *
     * @param teamId
     * @param teamCube
     */
    public static void createTeamConference(String teamId, String teamCube) {
        // Every call from this entry point sends addType as 1.
        ARouter.getInstance()
                .build("/conference/addConference")
                .withString("teamId", teamId)
                .withString("teamCube", teamCube)
                .withInt("addType", 1)
                .navigation();
    }

    /**
     * 进入会议
     *
     * @param conferenceId    会议ID
     * @param cameraEnable    开启相机
     * @param isOpenMicrophone 开启麦克风
     */
    public static void ConferenceVideo(String conferenceId, boolean cameraEnable, boolean isOpenMicrophone) {
        Navigator.toConferenceVideo(conferenceId, cameraEnable, isOpenMicrophone);
    }

    /**
     * 会议详情
     *
     * @param conferenceId    会议ID
     */
    public static void ConferenceDetail(String conferenceId) {
        Navigator.toConListDetail(conferenceId);
    }

    /**
     * WebActivity
     */
    public static void toWebView(String url, String title) {
        // Opens the web route without a Context; url and title are passed exactly as given.
        postcard(CubeConstants.Router.WebActivity)
                .withString("url", url)
                .withString("title", title)
                .navigation();
    }

    // common
    private static void to(String path) {
        // Shared helpers: each one builds the route and navigates at once, differing only in the
        // Context, extras or request code passed.
        ARouter.getInstance().build(path).navigation();
    }

    private static void to(Context activity, String path) {
        ARouter.getInstance().build(path).navigation(activity);
    }

    private static void to(Context activity, Bundle bundle, String path) {
        // Wraps the whole Bundle under the key bundle, so targets read their extras from that
        // nested Bundle.
        ARouter.getInstance().build(path).withBundle("bundle", bundle).navigation(activity);
    }

    private static void to(Context context, String key, String value, String path) {
        ARouter.getInstance().build(path).withString(key, value).navigation(context);
    }

    private static void to(Activity activity, String path, int requestCode) {
        ARouter.getInstance().build(path).navigation(activity, requestCode);
    }

    /**
     * Returns an unsent Postcard so callers can chain extras; nothing opens until navigation is
     * called on it.
     */
    private static Postcard postcard(String path) {
        return ARouter.getInstance().build(path);
    }
}
