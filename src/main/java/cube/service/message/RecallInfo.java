package cube.service.message;

import cube.service.call.Peer;

import java.io.Serializable;

/**
 * Why and by whom a message was recalled.
 */
public class RecallInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public int code;

    public String desc;

    /** The permission the recall was made under. */
    public int permission;

    /** Who recalled the message. */
    public Peer from;
}
