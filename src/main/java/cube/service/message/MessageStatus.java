package cube.service.message;

/**
 * Delivery state of a message; status is the code stored with it.
 */
public enum MessageStatus {

    None(0),
    Sending(1),
    Receiving(2),
    Succeed(3),
    Failed(-1);

    public final int status;

    MessageStatus(int status) {
        this.status = status;
    }
}
