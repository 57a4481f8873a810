package cube.service.message;

/**
 * Whether the local user sent or received a message.
 */
public enum MessageDirection {
    None,
    Sent,
    Received
}
