package com.common.utils;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Text pattern checks.
 */
public class RegexUtil {

    /**
     * Whether the whole text is a web address; the scheme may be left out ("www.example.com").
     */
    public static boolean isURL(String text) {
        return !TextUtils.isEmpty(text) && Patterns.WEB_URL.matcher(text.trim()).matches();
    }
}
