package cube.ware.api.conference;

import cube.service.smartconference.SmartConference;

/**
 * 会议界面提供者，由会议模块实现
 */
public interface ConferenceProvider {

    /**
     * 隐藏会议悬浮窗
     */
    void hideFloat();

    /**
     * 清空会议缓存
     */
    void clearCache();

    /**
     * 会议即将到时提醒
     */
    void onTimeAlert(SmartConference smartConference, long beforeMinutes);
}
