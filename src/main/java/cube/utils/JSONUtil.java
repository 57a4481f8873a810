/*
 * Turns plain Java maps and collections into org.json text. toJson builds an object through
 * toJSONObject for a map and an array for a collection, and rejects anything else, Java arrays
 * included, with a JSONException.
 */
package cube.utils;

import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON conversions of plain lists and maps.
 */
public class JSONUtil {

    /**
     * A collection becomes a JSON array string, a map a JSON object string. Null gives "[]".
     */
    public static String toJson(Object value) throws JSONException {
        if (value == null) {
            return new JSONArray().toString();
        }
        if (value instanceof Map) {
            return toJSONObject((Map<?, ?>) value).toString();
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(item);
            }
            return array.toString();
        }
        throw new JSONException("not a list or map: " + value.getClass().getName());
    }

    public static JSONObject toJSONObject(Map<?, ?> map) throws JSONException {
        JSONObject json = new JSONObject();
        if (map != null) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // Keys become strings by String.valueOf, so a null key is written as "null", and
                // two keys with the same text leave only the later entry.
                json.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        return json;
    }
}
