package cube.service.smartconference;

import java.util.List;

/**
 * Most operations report their result through a SmartCallback rather than a return value. create,
 * destroy, invite, respondInvite, handUp, respondHandUp, the join overloads, quit, muteAll,
 * control, subscribe, unsubscribe and the deprecated setAudioEnabled and setVideoEnabled take the
 * raw SmartCallback, so their result type is not checked at compile time. queryMembers, getMember,
 * updateStreamVideo, updateStreamAudio, delayTime, queryLive and listenerStreamStats fix the
 * result type. updateStreamQuality, switchCamera and setSpeakerEnabled take no callback, so
 * callers get no completion or failure signal from them. The is*Enabled queries answer directly.
 * Stream operations are keyed by stream id alone, while conference operations take a conference
 * id; queryLive and listenerStreamStats name it confId.
 */
public interface SmartConferenceService {

    /**
     * 创建会议。
     *
     * @param config
     * @param callback
     */
    void create(SmartConfig config, SmartCallback callback);

    /**
     * 销毁会议。
     *
     * @param conferenceId
     * @param callback
     */
    void destroy(String conferenceId, SmartCallback callback);

    /**
     * 邀请终端加入。
     *
     * @param conferenceId
     * @param cubeIds
     * @param callback
     */
    void invite(String conferenceId, List<String> cubeIds, SmartCallback callback);

    /**
     * 响应邀请，参与或拒绝参会。
     *
     * @param conferenceId
     * @param inviter
     * @param accepted
     * @param reason
     * @param callback
     */
    void respondInvite(String conferenceId, String inviter, boolean accepted, String reason, SmartCallback callback);

    /**
     * 申请发言。
     *
     * @param conferenceId
     * @param moderator
     * @param callback
     */
    void handUp(String conferenceId, String moderator, SmartCallback callback);

    /**
     * 响应申请，发言或拒绝发言。
     *
     * @param conferenceId
     * @param cubeId
     * @param accepted
     * @param reason
     * @param callback
     */
    void respondHandUp(String conferenceId, String cubeId, boolean accepted, String reason, SmartCallback callback);

    /**
     * 查询会议成员。
     *
     * @param conferenceId
     * @param callback
     */
    void queryMembers(String conferenceId, SmartCallback<List<SmartMember>> callback);

    /**
     * 加入会议。
     *
     * @param conferenceId
     * @param audio
     * @param video
     * @param displayName
     * @param token
     * @param callback
     */
    void join(String conferenceId, boolean audio, boolean video, String displayName, String token, SmartCallback callback);
    /**
     * 加入会议。
     *
     * @param conferenceId
     * @param audio
     * @param video
     * @param token
     * @param callback
     */
    void join(String conferenceId, boolean audio, boolean video, String token, SmartCallback callback);

    /**
     * 加入或进入会议。
     *
     * @param conferenceId
     * @param host
     * @param callback
     */
    void join(String conferenceId, SmartMember host, SmartCallback callback);

    /**
     * 退出或结束本次会议。
     *
     * @param conferenceId
     * @param callback
     */
    void quit(String conferenceId, SmartCallback callback);

    /**
     * 获取成员信息。
     *
     * @param conferenceId
     * @param cubeId
     * @param callback
     */
    void getMember(String conferenceId, String cubeId, SmartCallback<SmartMember> callback);

    /**
     * 更新会议流质量。
     *
     * @param streamId
     * @param qualityType
     */
    void updateStreamQuality(String streamId, SmartStreamQualityType qualityType);

    /**
     * 设置是否打开麦克风。
     *
     * @param enabled
     * @param callback
     */
    @Deprecated
    void setAudioEnabled(boolean enabled, SmartCallback callback);

    /**
     * 查询当前麦克风状态。
     *
     * @return
     */
    boolean isAudioEnabled();

    /**
     * 设置是否打开摄像头。
     *
     * @param enabled
     * @param callback
     */
    @Deprecated
    void setVideoEnabled(boolean enabled, SmartCallback callback);

    /**
     * 查询当前摄像头状态。
     *
     * @return
     */
    boolean isVideoEnabled();

    /**
     * 切换摄像头。
     */
    void switchCamera();

    /**
     * 设置是否打开扬声器。
     *
     * @param enabled
     */
    void setSpeakerEnabled(boolean enabled);

    /**
     * 查询当前扬声器状态。
     *
     * @return
     */
    boolean isSpeakerEnabled();

    /**
     * 监听指定的流。
     *
     * @param streamId
     */
    void subscribe(String streamId, SmartCallback callback);

    /**
     * 取消监听指定的流。
     *
     * @param streamId
     */
    void unsubscribe(String streamId, SmartCallback callback);

    /**
     * 启用或停用指定流的视频功能。
     *
     * @param streamId
     * @param enabled
     * @param callback
     */
    void updateStreamVideo(String streamId, boolean enabled, SmartCallback<Boolean> callback);

    /**
     * 启用或停用指定流的音频功能。
     *
     * @param streamId
     * @param enabled
     * @param callback
     */
    void updateStreamAudio(String streamId, boolean enabled, SmartCallback<Boolean> callback);

    /**
     * 加时。
     * @param conferenceId
     * @param delayTime
     * @param callback
     */
    void delayTime(String conferenceId, long delayTime, SmartCallback<SmartConference> callback);

    /**
     * 全体静音或取消静音。
     *
     * @param conferenceId
     * @param type
     * @param mute
     * @param callback
     */
    void muteAll(String conferenceId, SmartMuteType type, boolean mute, SmartCallback callback);

    /**
     * 控制。
     *
     * @param conferenceId
     * @param cubeId
     * @param action
     * @param available
     */
    void control(String conferenceId, String cubeId, SmartControlAction action, boolean available, SmartCallback callback);

    /**
     * 增加监听器。
     *
     * @param listener
     */
    void addListener(SmartConferenceListener listener);

    /**
     * 从当前服务中移除指定监听器。
     *
     * @param listener
     */
    void removeListener(SmartConferenceListener listener);

    /**
     * 查询会议直播信息。
     * @param confId
     * @param callback
     */
    void queryLive(String confId, SmartCallback<SmartLive> callback);

    /**
     * 监听推流状态。
     * @param isStatus
     * @param confId
     * @param callback
     */
    void listenerStreamStats(boolean isStatus,String confId,SmartCallback<SmartStreamStats> callback);

}
