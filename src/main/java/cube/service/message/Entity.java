package cube.service.message;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Base of the SDK's serializable entities: a map of named attributes and a JSON form.
 */
public abstract class Entity implements Serializable {

    private static final long serialVersionUID = 1L;

    protected HashMap<String, Object> attributes = new HashMap<>();

    public void addAttribute(String key, Object value) {
        this.attributes.put(key, value);
    }

    /** The attribute as text, or null when it is absent. */
    public String getAttributeAsString(String key) {
        Object value = this.attributes.get(key);
        return value != null ? value.toString() : null;
    }

    public Map<String, Object> getAttributes() {
        return this.attributes;
    }

    public abstract JSONObject toJSON();
}
