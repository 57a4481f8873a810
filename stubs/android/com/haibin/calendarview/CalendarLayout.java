/*
 * Stand-in for haibin CalendarView (com.haibin:calendarview; not on Maven Central): the vertical
 * layout holding a CalendarView over the content below it; shrink() turns the calendar into the
 * week of its selected day (a vertical fling on the calendar switches it back and forth).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    /**
     * Implemented by the content view below the calendar, telling whether it is scrolled to its
     * top. This stand-in has no dragging of the content into the calendar, so nothing asks it.
     */
    public interface CalendarScrollView {
        boolean isScrollToTop();
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the calendar as one week, at once (the app asks for 0 ms). */
    public void shrink(int duration) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                ((CalendarView) getChildAt(i)).setWeekMode(true);
            }
        }
    }
}
