/*
 * Message holding one text string, written as "content" on top of whatever the parent puts into
 * both its content JSON and its full JSON.
 */
package cube.service.message;

import cube.utils.log.LogUtil;

import org.json.JSONObject;

/**
 * Text message.
 */
public class TextMessage extends MessageEntity {

    private static final long serialVersionUID = 1L;

    private String content;

    public TextMessage(String content) {
        super(MessageType.Text, 0L);
        this.content = content;
    }

    public TextMessage(String content, Receiver receiver, Sender sender, long sn) {
        super(MessageType.Text, receiver, sender, sn);
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public JSONObject toContentJSON() {
        JSONObject json = super.toContentJSON();
        try {
            // A null content is passed to put unchanged; org.json removes the key on a null value,
            // so the JSON then has no "content" at all rather than a null entry.
            json.put("content", content);
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return json;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject json = super.toJSON();
        try {
            json.put("content", content);
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return json;
    }
}
