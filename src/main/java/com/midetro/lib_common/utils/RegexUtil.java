package com.midetro.lib_common.utils;

import com.midetro.lib_common.LibExtKt;

/**
 * Format checks of typed numbers.
 */
public class RegexUtil {

    /** A mainland mobile number, as LibExt's isPhone: 11 digits starting with 1. */
    public static boolean checkMobile(String mobile) {
        return LibExtKt.isPhone(mobile);
    }
}
