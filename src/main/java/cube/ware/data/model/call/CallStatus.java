package cube.ware.data.model.call;

/**
 * 音视频通话状态，作为 "call_state" 传给通话界面
 */
public enum CallStatus {
    AUDIO_OUTGOING, ///< 语音呼出
    VIDEO_OUTGOING, ///< 视频呼出
}
