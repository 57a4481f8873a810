/*
 * Provides a plain LinearLayout that CalendarLayout can take as its scrollable content.
 */
package com.midetro.conference.meeting.ui.calendar.scroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.haibin.calendarview.CalendarLayout;

public class CalendarLinearLayout extends LinearLayout implements CalendarLayout.CalendarScrollView {

    public CalendarLinearLayout(Context context) {
        super(context);
    }

    public CalendarLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always returns false, so CalendarLayout is never told that this content is scrolled to its
     * top.
     */
    @Override
    public boolean isScrollToTop() {
        return false;
    }
}
