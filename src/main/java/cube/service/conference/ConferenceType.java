package cube.service.conference;

/**
 * Kind of a conference; type is the name used in conference JSON.
 */
public enum ConferenceType {

    UnKnown("unknown"),
    VoiceCall("voice-call"),
    VideoCall("video-call"),
    VoiceDeskTop("voice-desktop"),
    VideoConference("video-conference"),
    VideoCiscoConference("video-cisco-conference"),
    SFU_VIDEO_CALL("sfu-video-call"),
    SFU_VIDEO_CONFERENCE("sfu-video-conference");

    public final String type;

    ConferenceType(String type) {
        this.type = type;
    }

    /** Unknown names give UnKnown. */
    public static ConferenceType parse(String type) {
        for (ConferenceType value : values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return UnKnown;
    }
}
