package com.midetro.conference.meeting.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Bounds of a month of the current year and of a day, for the calendar's queries of the local
 * conference table.
 */
public class TimeKit {

    /** 00:00:00.000 of the first day of month (0-based) of the current year. */
    public static Date getStartTimeOfMonth(int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month);
        return getStartTimeOfDay(cal);
    }

    /** 23:59:59.999 of the last day of month (0-based) of the current year. */
    public static Date getEndTimeOfMonth(int month) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getStartTimeOfMonth(month));
        cal.add(Calendar.MONTH, 1);
        cal.add(Calendar.MILLISECOND, -1);
        return cal.getTime();
    }

    /** 00:00:00.000 of the day of cal. */
    public static Date getStartTimeOfDay(Calendar cal) {
        Calendar day = (Calendar) cal.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTime();
    }
}
