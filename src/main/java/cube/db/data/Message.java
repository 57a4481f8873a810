package cube.db.data;

import cube.service.message.MessageEntity;
import cube.service.message.MessageStatus;
import cube.utils.log.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A stored message: the columns the SDK queries by, and the message itself, serialized. Its id is
 * the message's serial number.
 */
public class Message {

    private long id;
    private long sn;
    private String type;
    private String sender;
    private String receiver;
    private String groupId;
    private long timestamp;
    private long updateTimestamp;
    private int status;
    private boolean receipted;
    private byte[] entity;

    public Message() {
    }

    public Message(MessageEntity message) {
        this.id = this.sn = message.getSerialNumber();
        this.type = message.getType().type;
        this.sender = message.getSender() != null ? message.getSender().getCubeId() : null;
        this.receiver = message.getReceiver() != null ? message.getReceiver().getCubeId() : null;
        this.groupId = message.getGroupId();
        this.timestamp = message.getTimestamp();
        this.updateTimestamp = message.getUpdateTimestamp();
        this.status = (message.getStatus() != null ? message.getStatus() : MessageStatus.None).status;
        this.receipted = message.isReceipted();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(message);
            }
            this.entity = bytes.toByteArray();
        } catch (Exception e) {
            // A message with a header value that cannot be serialized is stored without its body.
            LogUtil.e("message " + sn + " not serializable", e);
        }
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    /** The stored message, or null when it could not be stored or read back. */
    public MessageEntity getMessageEntity() {
        if (entity == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(entity))) {
            return (MessageEntity) in.readObject();
        } catch (Exception e) {
            LogUtil.e("message " + sn + " unreadable", e);
            return null;
        }
    }
}
