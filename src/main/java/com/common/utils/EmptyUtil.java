/*
 * Treats a null collection or map the same as an empty one, so callers test both cases with one
 * call; the isNotEmpty forms only negate isEmpty.
 */
package com.common.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Null-or-empty checks for collections and maps.
 */
public class EmptyUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }
}
