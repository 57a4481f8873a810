/*
 * Gathers the app-facing calls of the chat UI in one process-wide instance. Login and logout run
 * the engine, data cache and listeners in matching order. The call queries read live engine state
 * on each call. Each provider accessor goes straight to UIRoot's config, so no provider is held
 * here.
 */
package cube.ware.api;

import android.content.Context;

import com.common.eventbus.EventBusUtil;
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceManager;

import cube.service.CubeEngine;
import cube.ware.api.conference.ConferenceProvider;
import cube.ware.api.team.TeamProvider;
import cube.ware.api.user.UserProvider;
import cube.ware.core.CubeConstants;
import cube.ware.core.CubeNavigator;
import cube.ware.data.cache.DataCacheManager;
import cube.ware.impl.UIRoot;
import cube.ware.service.contact.ContactHandle;
import cube.ware.utils.CubeSpUtil;

/**
 * Entry point of the cube.ware layer: login state, call state, chat navigation and the providers
 * kept in UIRoot's CoreConfig.
 */
public class CubeUI {

    private static final CubeUI instance = new CubeUI();

    private CubeUI() {
    }

    public static CubeUI getInstance() {
        return instance;
    }

    /**
     * 登录：保存cubeId，交给引擎登录（带上保存的cubeToken与显示名），再建立本地数据缓存，开始监听引擎的会议与联系人事件
     *
     * @param cubeId 当前用户的cubeId
     */
    public void login(String cubeId) {
        CubeSpUtil.setCubeId(cubeId);
        CubeEngine.getInstance().login(cubeId, CubeSpUtil.getCubeToken(), CubeSpUtil.getDisplayName());
        // The local cache is built before the conference and contact listeners start; logout
        // undoes this in reverse, stopping the listeners first and clearing the cache after.
        DataCacheManager.buildDataCache();
        ConferenceManager.startListener();
        ContactHandle.getInstance().start();
    }

    /**
     * 登出：引擎登出（退出所在会议），停止监听，清空本地数据缓存与cubeId，通知同步停止
     */
    public void logout() {
        // The engine logs out before anything else is torn down, the stored cubeId is cleared only
        // after the cache, and the logout event is posted last of all.
        CubeEngine.getInstance().logout();
        ConferenceManager.stopListener();
        ContactHandle.getInstance().stop();
        DataCacheManager.clearDataCache();
        CubeSpUtil.setCubeId("");
        EventBusUtil.post(CubeConstants.Event.USER_LOGOUT);
    }

    /**
     * 当前登录用户的cubeId，未登录时为空字符串
     */
    public String getCubeId() {
        return CubeSpUtil.getCubeId();
    }

    /**
     * 是否正在通话中
     */
    public boolean isCalling() {
        // Asks the engine's session on every call rather than keeping a flag here.
        return CubeEngine.getInstance().getSession().isCalling();
    }

    /**
     * 当前通话是否开启了本地视频
     */
    public boolean isVideoEnabled() {
        // The video state comes from the smart-conference service, not from the session that
        // isCalling reads.
        return CubeEngine.getInstance().getSmartConferenceService().isVideoEnabled();
    }

    /**
     * 打开单聊
     */
    public void startP2PChat(Context context, String chatId, String chatName) {
        // Only forwards to CubeNavigator; chatId and chatName are passed on unchecked.
        CubeNavigator.P2PChatActivity(context, chatId, chatName);
    }

    /**
     * 打开群聊
     */
    public void startGroupChat(Context context, String chatId, String chatName) {
        CubeNavigator.GroupChatActivity(context, chatId, chatName);
    }

    public TeamProvider getTeamProvider() {
        return UIRoot.getInstance().getConfig().getTeamProvider();
    }

    public void setTeamProvider(TeamProvider teamProvider) {
        UIRoot.getInstance().getConfig().setTeamProvider(teamProvider);
    }

    public UserProvider getUserProvider() {
        return UIRoot.getInstance().getConfig().getUserProvider();
    }

    public void setUserProvider(UserProvider userProvider) {
        UIRoot.getInstance().getConfig().setUserProvider(userProvider);
    }

    public ConferenceProvider getConferenceProvider() {
        return UIRoot.getInstance().getConfig().getConferenceProvider();
    }

    public void setConferenceProvider(ConferenceProvider conferenceProvider) {
        UIRoot.getInstance().getConfig().setConferenceProvider(conferenceProvider);
    }
}
