package cube.service.message;

import cube.service.call.Peer;
import cube.utils.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message sender.
 */
public class Sender extends Peer {

    /**
     * A Peer with an optional display name, serialized with the same keys as Receiver.
     */
    private static final long serialVersionUID = -9061254626600082309L;

    /** Display name of the message sender. */
    private String displayName;

    /**
     * Constructor.
     * @param cubeId
     */
    public Sender(String cubeId) {
        super(cubeId);
    }

    /**
     * Constructor.
     * @param cubeId
     * @param displayName The display name of the user.
     */
    public Sender(String cubeId, String displayName) {
        super(cubeId);
        this.displayName = displayName;
    }

    /**
     * Sets the display name of the sender.
     * @param displayName Sets the display name for the sender.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Gets the display name of the sender.
     * @return Returns a display name for the sender.
     */
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * Converts the sender information to JSON.
     * @return Returns the sender information in JSON format.
     */
    public JSONObject toJSON() {
        // Fields that are null are left out. "name" holds the cube ID, matching Receiver's format
        // for "from" and "to".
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
}
