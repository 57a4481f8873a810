package cube.service.smartconference;

/**
 * What a moderator (or a member on itself) controls.
 */
public enum SmartControlAction {

    AUDIO("audio"),
    VIDEO("video"),
    SPEAK("speak"),
    HEAR("hear"),
    WATCH("watch"),
    KICK("kick"),
    PRESENTER("presenter"),
    SPEAKER("speaker");

    public final String action;

    SmartControlAction(String action) {
        this.action = action;
    }
}
