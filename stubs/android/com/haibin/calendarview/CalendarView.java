/*
 * Stand-in for haibin CalendarView (com.haibin:calendarview; not on Maven Central): a calendar
 * showing a row of weekday names over the month of the selected day (MonthView) or, once its
 * CalendarLayout shrinks it, the week of that day (WeekView). The drawers are the classes named
 * by the layout's month_view and week_view attributes (each with a (Context) constructor), else
 * plain MonthView and WeekView. Today is selected at first; a tap selects a day, a sideways fling
 * moves to the next or previous month (its first day) or week, and the listener hears of each
 * new selection. Days of setSchemeDate's map are marked.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.DAY_OF_WEEK;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /** A day outside the calendar's range was picked; this calendar has no range, so never. */
        void onCalendarOutOfRange(Calendar calendar);

        /** A day was selected, by a tap (isClick) or by paging or scrollToCurrent. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final LinearLayout mWeekBar;
    private final MonthView mMonthView;
    private final WeekView mWeekView;
    private int mFirstDayOfWeek = java.util.Calendar.SUNDAY;
    private java.util.Calendar mSelected = java.util.Calendar.getInstance();
    private Map<String, Calendar> mSchemes = Collections.emptyMap();
    private OnCalendarSelectListener mListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mWeekBar = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setPadding(0, 16, 0, 16);
            mWeekBar.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(mWeekBar);
        mMonthView = (MonthView) drawer(context, attrs, "month_view", MonthView.class);
        mWeekView = (WeekView) drawer(context, attrs, "week_view", WeekView.class);
        mMonthView.mOwner = this;
        mWeekView.mOwner = this;
        addView(mMonthView);
        addView(mWeekView);
        mWeekView.setVisibility(GONE);
        update();
    }

    private static BaseView drawer(Context context, AttributeSet attrs, String attr, Class<? extends BaseView> plain) {
        String name = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (attr.equals(attrs.getAttributeName(i))) {
                name = attrs.getAttributeValue(i);
            }
        }
        try {
            Class<?> type = name == null ? plain : Class.forName(name);
            return (BaseView) type.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("CalendarView: no " + attr + " " + name, e);
        }
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(DAY_OF_MONTH);
    }

    public void setWeekStarWithMon() {
        mFirstDayOfWeek = java.util.Calendar.MONDAY;
        update();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
    }

    /** Marks the days of this map, keyed by each day's toString(). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes;
        update();
    }

    /** Selects today. */
    public void scrollToCurrent() {
        mSelected = java.util.Calendar.getInstance();
        selected(false);
    }

    Calendar schemeOf(Calendar day) {
        return mSchemes.get(day.toString());
    }

    boolean isSelectedDay(Calendar day) {
        return day.getYear() == mSelected.get(YEAR) && day.getMonth() == mSelected.get(MONTH) + 1
                && day.getDay() == mSelected.get(DAY_OF_MONTH);
    }

    void select(Calendar day) {
        mSelected.set(day.getYear(), day.getMonth() - 1, day.getDay());
        selected(true);
    }

    /** Moves the selection to the next (1) or previous (-1) week, or month when the month shows. */
    void page(int direction) {
        if (mWeekView.getVisibility() == VISIBLE) {
            mSelected.add(DAY_OF_MONTH, 7 * direction);
        } else {
            mSelected.set(DAY_OF_MONTH, 1);
            mSelected.add(MONTH, direction);
        }
        selected(false);
    }

    void setWeekMode(boolean week) {
        mMonthView.setVisibility(week ? GONE : VISIBLE);
        mWeekView.setVisibility(week ? VISIBLE : GONE);
    }

    private void selected(boolean isClick) {
        update();
        if (mListener != null) {
            mListener.onCalendarSelect(day(mSelected), isClick);
        }
    }

    private void update() {
        java.util.Calendar first = (java.util.Calendar) mSelected.clone();
        first.set(DAY_OF_MONTH, 1);
        int before = (first.get(DAY_OF_WEEK) - mFirstDayOfWeek + 7) % 7;
        int weeks = (before + first.getActualMaximum(DAY_OF_MONTH) + 6) / 7;
        first.add(DAY_OF_MONTH, -before);
        mMonthView.mItems = days(first, weeks * 7);
        java.util.Calendar weekStart = (java.util.Calendar) mSelected.clone();
        weekStart.add(DAY_OF_MONTH, -((mSelected.get(DAY_OF_WEEK) - mFirstDayOfWeek + 7) % 7));
        mWeekView.mItems = days(weekStart, 7);
        for (int i = 0; i < 7; i++) {
            ((TextView) mWeekBar.getChildAt(i)).setText(WEEKDAYS[(mFirstDayOfWeek - 1 + i) % 7]);
        }
        mMonthView.requestLayout();
        mMonthView.invalidate();
        mWeekView.invalidate();
    }

    private List<Calendar> days(java.util.Calendar from, int count) {
        List<Calendar> days = new ArrayList<>(count);
        java.util.Calendar date = (java.util.Calendar) from.clone();
        for (int i = 0; i < count; i++, date.add(DAY_OF_MONTH, 1)) {
            days.add(day(date));
        }
        return days;
    }

    private Calendar day(java.util.Calendar date) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        Calendar day = new Calendar();
        day.setYear(date.get(YEAR));
        day.setMonth(date.get(MONTH) + 1);
        day.setDay(date.get(DAY_OF_MONTH));
        day.currentMonth = date.get(YEAR) == mSelected.get(YEAR) && date.get(MONTH) == mSelected.get(MONTH);
        day.currentDay = date.get(YEAR) == today.get(YEAR) && date.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR);
        return day;
    }
}
