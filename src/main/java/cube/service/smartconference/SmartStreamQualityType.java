package cube.service.smartconference;

/**
 * Quality a stream is received in.
 */
public enum SmartStreamQualityType {
    High,
    Low
}
