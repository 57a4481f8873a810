/*
 * Stand-in for haibin CalendarView (com.haibin:calendarview; not on Maven Central): one day as
 * CalendarView shows it, month 1 to 12, with the scheme (mark) text and colour set on scheme
 * days, and whether it is today and whether it lies in the month being shown.
 */
package com.haibin.calendarview;

import java.util.Locale;

public class Calendar {

    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;
    boolean currentMonth;
    boolean currentDay;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** yyyyMMdd, the key of the day in CalendarView.setSchemeDate's map. */
    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d%02d%02d", year, month, day);
    }
}
