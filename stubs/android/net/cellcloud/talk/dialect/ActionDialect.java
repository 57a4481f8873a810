/*
 * STAND-IN for net.cellcloud.talk.dialect.ActionDialect of the Cell Cloud library shipped with the
 * Cube SDK (not available): an action name with named JSON or text parameters.
 */
package net.cellcloud.talk.dialect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionDialect extends Dialect {

    private String action;
    private final Map<String, Object> params = new LinkedHashMap<>();

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void appendParam(String name, JSONObject value) {
        params.put(name, value);
    }

    public boolean existParam(String name) {
        return params.containsKey(name);
    }

    public List<String> getParamNames() {
        return new ArrayList<>(params.keySet());
    }

    /** The parameter as JSON; throws when it is absent or not JSON. */
    public JSONObject getParamAsJSON(String name) throws JSONException {
        Object value = params.get(name);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        if (value == null) {
            throw new JSONException("no param " + name);
        }
        return new JSONObject(value.toString());
    }

    /** The parameter as text, null when absent. */
    public String getParamAsString(String name) {
        Object value = params.get(name);
        return value != null ? value.toString() : null;
    }
}
