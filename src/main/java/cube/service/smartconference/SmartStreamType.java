package cube.service.smartconference;

/**
 * Source of a conference stream.
 */
public enum SmartStreamType {
    /** Camera and microphone of a member. */
    Video,
    /** A shared screen. */
    Screen,
    UNKNOWN
}
