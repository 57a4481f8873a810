/*
 * Checks digit-only text and reads colors and strings from resources through the application
 * Context held by CommonUtil.
 */
package com.common.utils;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.common.CommonUtil;

/**
 * Strings and resources.
 */
public class StringUtil {

    /**
     * Whether the text is made of digits only.
     */
    public static boolean isNumeric(String text) {
        // Without the emptiness check, an empty string would pass isDigitsOnly, which finds no
        // non-digit in it; the check also keeps null away from it.
        return !TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(CommonUtil.getContext(), resId);
    }

    public static String getString(int resId) {
        return CommonUtil.getContext().getString(resId);
    }
}
