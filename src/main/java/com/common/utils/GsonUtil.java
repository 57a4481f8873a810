package com.common.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JSON conversion with one shared Gson.
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T toBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> T toBean(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * A JSON array as a list of cls; null or empty JSON gives an empty list.
     */
    public static <T> List<T> toList(String json, Class<T> cls) {
        List<T> list = gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        return list != null ? list : new ArrayList<>();
    }

    /**
     * A JSON object as a map; numbers come back as Double.
     */
    public static Map<String, Object> toMap(String json) {
        return gson.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
