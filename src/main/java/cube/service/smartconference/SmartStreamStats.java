package cube.service.smartconference;

/**
 * Push state of a conference's streams.
 */
public class SmartStreamStats {

    public String conferenceId;

    /** Whether the streams are being pushed. */
    public boolean pushing;
}
