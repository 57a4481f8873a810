package com.common.utils;

import java.util.UUID;

/**
 * Unique ids.
 */
public class MD5Util {

    /**
     * A random UUID as 32 hex digits.
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
