package cube.service.message;

import cube.service.call.Peer;
import cube.utils.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message receiver, with an optional display name.
 */
public class Receiver extends Peer {

    /**
     * A Peer with an optional display name.
     */
    private static final long serialVersionUID = 2117016670654658923L;

    /** Display name of the message receiver. */
    private String displayName;

    /**
     * Constructor.
     * @param cubeId
     */
    public Receiver(String cubeId) {
        super(cubeId);
    }

    /**
     * Constructor.
     * @param cubeId
     * @param displayName The display name of the user.
     */
    public Receiver(String cubeId, String displayName) {
        super(cubeId);

        this.displayName = displayName;
    }

    /**
     * Sets the display name of the receiver.
     * @param displayName Sets the display name for the receiver.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Gets the display name of the receiver.
     * @return Returns a display name for the receiver.
     */
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * Converts the receiver information to JSON.
     * @return Returns the receiver information in JSON format.
     */
    public JSONObject toJSON() {
        // Fields that are null are left out rather than written as JSON null. "name" holds the
        // cube ID.
        JSONObject json = new JSONObject();
        try {
            if (null != this.getCubeId()) {
                json.put("name", this.getCubeId());
            }
            if (null != this.displayName) {
                json.put("displayName", this.displayName);
            }
        } catch (JSONException e) {
            LogUtil.e(e);
        }

        return json;
    }

    /**
     * Returns null when cloning is not supported, so callers get null instead of an exception.
     */
    public Receiver getClone() {
        Receiver receiver = null;
        try {
            receiver = (Receiver) this.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return receiver;
    }
}
