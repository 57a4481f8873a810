package com.common.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.view.WindowManager;

/**
 * Screen unit conversion and window dimming.
 */
public class ScreenUtil {

    public static int dip2px(float dip) {
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Sets the activity window's alpha: below 1 while a popup is shown, back to 1 after.
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
