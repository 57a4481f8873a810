/*
 * Holds device fields but assigns them nowhere. They get values only through deserialization or
 * reflection; a new instance returns null from every getter.
 */
package cube.service;

import java.io.Serializable;

/**
 * A device of a user: name, version, platform and id.
 */
public class DeviceInfo implements Serializable {

    /**
     * A fixed version keeps older serialized forms readable.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String version;
    private String platform;
    private String deviceId;

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getPlatform() {
        return platform;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
