/*
 * STAND-IN for the message service of the Cube SDK engine, which is not available. There is no
 * message server: a sent message is stamped, marked as sent, stored in the SDK database and
 * reported to the listeners' onSent; one addressed to the logged-in user is then delivered to
 * their onReceived as well. Files of file messages are not uploaded.
 */
package cube.service.message;

import cube.core.DatabaseManager;
import cube.db.data.Message;
import cube.service.CubeEngine;
import cube.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageService {

    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();

    public void addMessageListener(MessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(MessageListener listener) {
        listeners.remove(listener);
    }

    public void sendMessage(MessageEntity message) {
        String self = CubeEngine.getInstance().getSession().getCubeId();
        if (message.getSender() == null && self != null) {
            message.setSender(self);
        }
        long now = TimeUtils.currentTimeMillis();
        message.setSendTimestamp(now);
        message.setTimestamp(now);
        message.setUpdateTimestamp(now);
        message.setStatus(MessageStatus.Succeed);
        saveMessages(Collections.singletonList(message));

        for (MessageListener listener : new ArrayList<>(listeners)) {
            listener.onSent(message);
        }

        String to = message.getReceiver() != null ? message.getReceiver().getCubeId() : null;
        if (self != null && self.equals(to)) {
            message.setReceived(true);
            message.setReceiveTimestamp(TimeUtils.currentTimeMillis());
            for (MessageListener listener : new ArrayList<>(listeners)) {
                listener.onReceived(message);
            }
        }
    }

    /** Stores the messages (replacing stored ones with the same serial number). */
    public void saveMessages(List<MessageEntity> messages) {
        if (messages == null) {
            return;
        }
        for (MessageEntity message : messages) {
            DatabaseManager.getInstance().getDatabase().save(new Message(message));
        }
    }
}
