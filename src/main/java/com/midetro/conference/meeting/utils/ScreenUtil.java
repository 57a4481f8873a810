package com.midetro.conference.meeting.utils;

import android.app.Activity;
import android.view.WindowManager;

public class ScreenUtil {

    /**
     * Dims the activity's window behind a popup (alpha below 1) or restores it (1).
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
