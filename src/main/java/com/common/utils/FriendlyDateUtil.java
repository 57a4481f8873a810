package com.common.utils;

import java.util.Calendar;

/**
 * Times relative to now, as a list shows them.
 */
public class FriendlyDateUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    /**
     * "刚刚" within a minute (or ahead of the device clock), "N分钟前" within an hour, "N小时前"
     * earlier today, "昨天 HH:mm", "MM-dd" earlier this year, else "yyyy-MM-dd".
     */
    public static String friendlyTime(long millis) {
        long diff = System.currentTimeMillis() - millis;
        if (diff < MINUTE) {
            return "刚刚";
        }
        Calendar day = Calendar.getInstance();
        int thisYear = day.get(Calendar.YEAR);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        if (millis >= day.getTimeInMillis()) {
            return diff < HOUR ? diff / MINUTE + "分钟前" : diff / HOUR + "小时前";
        }
        day.add(Calendar.DAY_OF_MONTH, -1);
        if (millis >= day.getTimeInMillis()) {
            return "昨天 " + DateUtil.dateToString(millis, "HH:mm");
        }
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        if (time.get(Calendar.YEAR) == thisYear) {
            return DateUtil.dateToString(millis, "MM-dd");
        }
        return DateUtil.dateToString(millis, "yyyy-MM-dd");
    }
}
