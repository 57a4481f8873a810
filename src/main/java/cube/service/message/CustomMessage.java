/*
 * A message whose content is a single free text. Both JSON forms add it to what MessageEntity
 * produces.
 */
package cube.service.message;

import cube.utils.log.LogUtil;

import org.json.JSONObject;

/**
 * Custom message: a free body; its meaning is carried in the headers.
 */
public class CustomMessage extends MessageEntity {

    private static final long serialVersionUID = 1L;

    private String body;

    public CustomMessage(String body) {
        super(MessageType.Custom, 0L);
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public JSONObject toContentJSON() {
        // Builds on the parent's content and adds only the body.
        JSONObject json = super.toContentJSON();
        try {
            // A null body removes the key in org.json, so the output then has no "body" at all. A
            // failed put is logged, and the JSON is returned without it.
            json.put("body", body);
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return json;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject json = super.toJSON();
        try {
            json.put("body", body);
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return json;
    }
}
