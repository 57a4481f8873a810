package cube.service.message;

/**
 * Which of the user's devices a message is synchronized to; type is written as "sync".
 */
public enum SyncType {

    /** All devices. */
    ALL(0),
    /** Only the devices that are online. */
    ONLINE(1);

    public final int type;

    SyncType(int type) {
        this.type = type;
    }
}
