package cube.service;

/**
 * Version of the SDK code in this project.
 */
public final class Version {

    public static final int MAJOR = 1;
    public static final int MINOR = 0;
    public static final int REVISION = 0;

    private Version() {
    }

    /** For example "1.0.0". */
    public static String getDescription() {
        return MAJOR + "." + MINOR + "." + REVISION;
    }
}
