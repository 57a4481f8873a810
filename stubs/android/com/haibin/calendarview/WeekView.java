/*
 * Stand-in for haibin CalendarView (com.haibin:calendarview; not on Maven Central): the one-week
 * row a CalendarView shows once shrunk, the week of the selected day. Subclasses (named by the
 * CalendarView's week_view attribute) draw the cells through the hooks below; this class draws
 * them plainly.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    /** Draws the selected day's background; returns whether its scheme mark is drawn too. */
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        drawSelectedCircle(canvas, x, 0);
        return true;
    }

    /** Draws the mark of a scheme day, in mSchemePaint (coloured with the day's scheme colour). */
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        drawSchemeDot(canvas, x, 0);
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        drawDayNumber(canvas, calendar, x, 0, hasScheme, isSelected);
    }

    @Override
    void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean drawScheme = hasScheme;
        if (isSelected) {
            drawScheme &= onDrawSelected(canvas, day, x, hasScheme);
        }
        if (drawScheme) {
            onDrawScheme(canvas, day, x);
        }
        onDrawText(canvas, day, x, hasScheme, isSelected);
    }
}
