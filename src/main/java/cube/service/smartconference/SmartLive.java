package cube.service.smartconference;

/**
 * Live broadcast of a conference. The project only names the type, so it carries nothing yet.
 */
public class SmartLive {
}
