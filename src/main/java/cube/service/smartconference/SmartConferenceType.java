package cube.service.smartconference;

/**
 * Kind of a smart conference; the type is the name sent when creating one.
 */
public enum SmartConferenceType {

    /** Configured by the SmartConfig given. */
    Custom("custom");

    private final String type;

    SmartConferenceType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
