/*
 * Bundles several message entities into one RichContent message. The constructor copies the given
 * parts into its own list. Both JSON forms take the parent's JSON and add a "messages" array built
 * from each part's content JSON in list order, so even the full JSON nests the parts only in their
 * content form.
 */
package cube.service.message;

import cube.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A message made of several parts (text, images, ...), each a message of its own.
 */
public class RichContentMessage extends MessageEntity {

    private static final long serialVersionUID = 1L;

    private List<MessageEntity> messages = new ArrayList<>();

    public RichContentMessage(List<MessageEntity> messages) {
        super(MessageType.RichContent, 0L);
        if (messages != null) {
            // Copies the entries, so later additions to or removals from the caller's list don't
            // reach this message; a null list leaves it with no parts.
            this.messages.addAll(messages);
        }
    }

    public List<MessageEntity> getMessages() {
        // Returns the internal list itself, so changes made through it change what both JSON forms
        // write.
        return messages;
    }

    private JSONArray partsJSON() {
        JSONArray parts = new JSONArray();
        for (MessageEntity message : messages) {
            parts.put(message.toContentJSON());
        }
        return parts;
    }

    @Override
    public JSONObject toContentJSON() {
        JSONObject json = super.toContentJSON();
        try {
            json.put("messages", partsJSON());
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return json;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject json = super.toJSON();
        try {
            json.put("messages", partsJSON());
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return json;
    }
}
