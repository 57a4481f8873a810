package cube.service.smartconference;

/**
 * An invitee that could not be invited. The project only names the type, so it carries nothing
 * yet.
 */
public class SmartInviteFailure {
}
