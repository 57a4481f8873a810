/*
 * Stand-in for haibin CalendarView (com.haibin:calendarview; not on Maven Central): the month
 * grid of a CalendarView, the weeks of the selected day's month with the days of the neighbouring
 * months that fill them. Subclasses (named by the CalendarView's month_view attribute) draw the
 * cells through the hooks below; this class draws them plainly.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    /** Called at each cell, (x, y) its top left, before it is drawn. */
    protected void onLoopStart(int x, int y) {
    }

    /** Draws the selected day's background; returns whether its scheme mark is drawn too. */
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        drawSelectedCircle(canvas, x, y);
        return true;
    }

    /** Draws the mark of a scheme day, in mSchemePaint (coloured with the day's scheme colour). */
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        drawSchemeDot(canvas, x, y);
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        drawDayNumber(canvas, calendar, x, y, hasScheme, isSelected);
    }

    @Override
    void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected) {
        onLoopStart(x, y);
        boolean drawScheme = hasScheme;
        if (isSelected) {
            drawScheme &= onDrawSelected(canvas, day, x, y, hasScheme);
        }
        if (drawScheme) {
            onDrawScheme(canvas, day, x, y);
        }
        onDrawText(canvas, day, x, y, hasScheme, isSelected);
    }
}
