/*
 * Converts dp to pixels with the Context's display density, rounding half up; for example 10dp at
 * density 2.75 gives 28.
 */
package com.common.utils;

import android.content.Context;

/**
 * Device-dependent sizes.
 */
public class DeviceUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
