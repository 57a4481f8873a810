package cube.service.smartconference;

/**
 * Role of a conference member; roles compare by type.
 */
public enum SmartMemberRoleType {

    Presenter(1),
    Speaker(2),
    Viewer(3);

    public final int type;

    SmartMemberRoleType(int type) {
        this.type = type;
    }
}
