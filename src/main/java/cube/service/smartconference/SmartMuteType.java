package cube.service.smartconference;

/**
 * What muteAll mutes.
 */
public enum SmartMuteType {
    Audio,
    Video
}
