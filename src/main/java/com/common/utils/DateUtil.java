/*
 * Formats times with a new SimpleDateFormat in the default locale on each call, so callers share
 * no formatter. getTimeShowString picks its pattern by comparing the timestamp with local midnight
 * today and then yesterday, and then with the current year.
 */
package com.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public class DateUtil {

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String dateToString(long millis, String pattern) {
        return dateToString(new Date(millis), pattern);
    }

    /**
     * A message time: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" earlier this year,
     * "yyyy-MM-dd HH:mm" before.
     */
    public static String getTimeShowString(long millis) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        Calendar today = Calendar.getInstance();
        int thisYear = today.get(Calendar.YEAR);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long startOfToday = today.getTimeInMillis();
        // Times ahead of the device clock also land here and show as HH:mm.
        if (millis >= startOfToday) {
            return dateToString(millis, "HH:mm");
        }
        // Going back one calendar day, not 24 hours, keeps yesterday's start at midnight across
        // daylight-saving changes.
        today.add(Calendar.DAY_OF_MONTH, -1);
        if (millis >= today.getTimeInMillis()) {
            return "昨天 " + dateToString(millis, "HH:mm");
        }
        // Compares calendar years, so a time from last December 30 shows with its year even when
        // it is only a few days old.
        if (time.get(Calendar.YEAR) == thisYear) {
            return dateToString(millis, "MM-dd HH:mm");
        }
        return dateToString(millis, "yyyy-MM-dd HH:mm");
    }
}
