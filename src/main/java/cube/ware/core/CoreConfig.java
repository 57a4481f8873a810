/*
 * Holds the settings the core needs at start-up: application credentials, several server and
 * resource addresses, the team, conference and user provider implementations, and a debug flag. It
 * is a plain mutable bean with one getter and one setter per field. Nothing is validated or
 * defaulted, so each reference field stays null and the flag stays false until its setter is
 * called. Callers fill it through the setters and read it back through the getters.
 */
package cube.ware.core;

import cube.ware.api.conference.ConferenceProvider;
import cube.ware.api.team.TeamProvider;
import cube.ware.api.user.UserProvider;

/**
 * 配置信息
 *
 */
public class CoreConfig {

    /**
     * 应用appid
     */
    private String appId;

    /**
     * 密钥
     */
    private String appKey;

    /**
     * sdk证书链接
     */
    private String licenseUrl;

    /**
     * 应用中心url即服务器地址
     */
    private String userCenterUrl;

    /**
     * 应用中心管理后台应用管理-->基础信息-->应用基础地址
     */
    private String appBaseUrl;

    /**
     * 头像URL
     */
    private String avatarUrl;

    /**
     * 应用静态资源根目录，如AppIcon
     */
    private String appResourcePath;

    /**
     * 团队接口实现
     */
    private TeamProvider teamProvider;

    /**
     * 会议接口实现
     */
    private ConferenceProvider conferenceProvider;

    /**
     * 用户接口实现
     * */
    private UserProvider userProvider;

    /**
     * 是否是开发模式（测试证书）
     */
    private boolean isDebug;


    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public String getUserCenterUrl() {
        return userCenterUrl;
    }

    public void setUserCenterUrl(String userCenterUrl) {
        this.userCenterUrl = userCenterUrl;
    }

    public String getAppBaseUrl() {
        return appBaseUrl;
    }

    public void setAppBaseUrl(String appBaseUrl) {
        this.appBaseUrl = appBaseUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAppResourcePath() {
        return appResourcePath;
    }

    public void setAppResourcePath(String appResourcePath) {
        this.appResourcePath = appResourcePath;
    }

    /**
     * Returns whatever provider was last set, or null if setTeamProvider was never called; the
     * conference and user providers below behave the same way.
     */
    public TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public void setTeamProvider(TeamProvider teamProvider) {
        this.teamProvider = teamProvider;
    }

    public ConferenceProvider getConferenceProvider() {
        return conferenceProvider;
    }

    public void setConferenceProvider(ConferenceProvider conferenceProvider) {
        this.conferenceProvider = conferenceProvider;
    }

    public UserProvider getUserProvider() {
        return userProvider;
    }

    public void setUserProvider(UserProvider userProvider) {
        this.userProvider = userProvider;
    }

    /**
     * The getter follows the boolean bean pattern, so the property reads as debug even though the
     * field is named isDebug.
     */
    public boolean isDebug() {
        return isDebug;
    }

    /**
     * Assigns without a this. prefix because the parameter is named debug, so it does not shadow
     * the isDebug field.
     */
    public void setDebug(boolean debug) {
        isDebug = debug;
    }
}
