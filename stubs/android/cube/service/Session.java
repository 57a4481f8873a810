/*
 * STAND-IN for the login session of the Cube SDK engine, which is not available: the Cube ID of
 * the logged-in user and whether that user is in a call (a smart conference the stand-in
 * conference service has joined).
 */
package cube.service;

public class Session {

    private volatile String cubeId;
    private volatile String displayName;
    private volatile String callConferenceId;

    void login(String cubeId, String displayName) {
        this.cubeId = cubeId;
        this.displayName = displayName;
    }

    void logout() {
        this.cubeId = null;
        this.displayName = null;
        this.callConferenceId = null;
    }

    /** The logged-in user's Cube ID, null when logged out. */
    public String getCubeId() {
        return cubeId;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** Whether the user is in a call (has joined a conference). */
    public boolean isCalling() {
        return callConferenceId != null;
    }

    /** Whether a call of the user is established; the same as isCalling here. */
    public boolean isCalled() {
        return callConferenceId != null;
    }

    /** Set by the conference service on join, cleared (null) when the user leaves. */
    public void setCallConferenceId(String conferenceId) {
        this.callConferenceId = conferenceId;
    }

    public String getCallConferenceId() {
        return callConferenceId;
    }
}
