package cube.service.smartconference;

/**
 * A control applied to a member: who did it, to whom, what, and whether it is now enabled.
 */
public class SmartMemberControl {

    public String conferenceId;

    public String from;

    public String to;

    public SmartControlAction action;

    public boolean enabled;

    public SmartMemberControl(String conferenceId, String from, String to, SmartControlAction action, boolean enabled) {
        this.conferenceId = conferenceId;
        this.from = from;
        this.to = to;
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "SmartMemberControl{conferenceId='" + conferenceId + "', from='" + from + "', to='" + to
                + "', action=" + action + ", enabled=" + enabled + '}';
    }
}
