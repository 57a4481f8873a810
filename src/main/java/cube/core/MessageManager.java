package cube.core;

import cube.db.data.Message;

/**
 * Stored messages by id.
 */
public class MessageManager {

    private static final MessageManager INSTANCE = new MessageManager();

    private MessageManager() {
    }

    public static MessageManager getInstance() {
        return INSTANCE;
    }

    /** The stored message with this id (its serial number), or null. */
    public Message getMessage(long id) {
        return MessageRepository.getInstance().getMessage(id);
    }
}
