/*
 * Draws one row of day cells for the week view, with the same look as the month view. Because
 * WeekView has a single row, the hooks pass only an x offset, and every vertical position comes
 * from the cell height or the text baseline. The constructor prepares today's ring and text
 * paints, and onPreviewHook sets the shared radius. The drawing callbacks then paint the selection
 * circle, the scheme dot and the day number.
 */
package com.midetro.conference.meeting.ui.calendar.style;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class SimpleWeekView extends WeekView {

    /**
     * Recomputed in onPreviewHook from the current cell size and used for both the selection
     * circle and today's ring.
     */
    private int mRadius;
    private Paint todayPaint;
    private TextPaint todayTextPaint;

    public SimpleWeekView(Context context) {
        super(context);

        //避免使用硬件加速后导致线条或者文字可能出现异常现象
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);

        todayPaint = new Paint();
        todayPaint.setAntiAlias(true);
        todayPaint.setStyle(Paint.Style.STROKE);
        todayPaint.setColor(Color.parseColor("#D65231"));
        todayPaint.setStrokeWidth(SizeUtils.dp2px(1));

        todayTextPaint = new TextPaint();
        todayTextPaint.setAntiAlias(true);
        todayTextPaint.setStyle(Paint.Style.FILL);
        todayTextPaint.setTextSize(SizeUtils.sp2px(16));
        todayTextPaint.setColor(Color.parseColor("#D65231"));
        todayTextPaint.setFakeBoldText(true);
    }

    @Override
    protected void onPreviewHook() {
        // A third of the shorter cell side, using integer division. A 100 by 100 cell gives 33 px.
        mRadius = (Math.min(mItemWidth, mItemHeight) / 3) * 1;
        mSchemePaint.setStyle(Paint.Style.STROKE);//设置当前日期下边的线条背景
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The circle is centred vertically on the single row. Returning false keeps WeekView from
        // also calling onDrawScheme for the selected day.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        mSchemePaint.setStyle(Paint.Style.FILL);//设置当前日期下边的线条背景
        // The fill style is set before every dot, because onPreviewHook sets the shared paint to
        // STROKE. The dot has a radius of 6 px and sits 35 px below the row centre.
        canvas.drawCircle(cx, cy + 35, 6, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // With only one row, the baseline is the library's text baseline and needs no y offset.
        final float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        // Selection is checked before today, and today before a scheme, so each cell gets exactly
        // one text style.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        } else if (calendar.isCurrentDay()) {
            //当前日期的样式
            todayPaint.setStyle(Paint.Style.STROKE);
            int cx2 = x + mItemWidth / 2;
            int cy = mItemHeight / 2;
            canvas.drawCircle(cx2, cy, mRadius, todayPaint);

            // The digits are shifted left by half their measured width because todayTextPaint is
            // left-aligned. For example, "9" measuring 10 px starts at cx2 - 5.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx2 - StaticLayout.getDesiredWidth(String.valueOf(calendar.getDay()), todayTextPaint) / 2,
                    baselineY,
                    todayTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mSchemeTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mCurMonthTextPaint);
        }
    }

}
