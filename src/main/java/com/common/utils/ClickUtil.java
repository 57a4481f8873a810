package com.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Filters out repeated clicks on the same view.
 */
public class ClickUtil {

    private static final long MIN_CLICK_INTERVAL = 500;

    private static final Map<View, Long> lastClickTimes = new WeakHashMap<>();

    /**
     * False when the same view was clicked less than MIN_CLICK_INTERVAL ms ago.
     */
    public static boolean isNormalClick(View view) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimes.get(view);
        if (last != null && now - last < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTimes.put(view, now);
        return true;
    }
}
