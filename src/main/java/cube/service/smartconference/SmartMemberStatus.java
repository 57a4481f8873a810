package cube.service.smartconference;

/**
 * Where a member is in a conference.
 */
public enum SmartMemberStatus {
    Invited,
    Joined,
    Quited
}
