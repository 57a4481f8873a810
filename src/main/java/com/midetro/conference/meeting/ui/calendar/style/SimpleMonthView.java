/*
 * Draws each day cell of the month grid. The constructor builds two paints in an accent colour for
 * today's ring and digits. onPreviewHook recomputes the circle radius from the current cell size
 * before cells are drawn. MonthView then calls onDrawSelected, onDrawScheme and onDrawText with
 * each cell's top-left corner. Selected days get a filled circle, days with a scheme get a small
 * dot under the number, and the current day gets an outlined ring with bold digits.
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
import com.haibin.calendarview.MonthView;

public class SimpleMonthView extends MonthView {

    /**
     * Shared by the selection circle and today's ring so that both are the same size, and set in
     * onPreviewHook.
     */
    private int mRadius;
    private TextPaint todayTextPaint;
    private Paint todayPaint;

    public SimpleMonthView(Context context) {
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
        // The result is a third of the shorter cell side, using integer division. For example, a
        // 120 by 90 cell gives 90 / 3 = 30 px.
        mRadius = (Math.min(mItemWidth, mItemHeight) / 3) * 1;
        mSchemePaint.setStyle(Paint.Style.STROKE);//设置当前日期下边的线条背景
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        mSchemePaint.setStyle(Paint.Style.FILL);//设置当前日期下边的线条背景
        // Switches the shared scheme paint back to FILL before every dot, because onPreviewHook
        // leaves it as STROKE. The dot has a radius of 6 px and sits 35 px below the cell centre.
        canvas.drawCircle(cx, cy + 35, 6, mSchemePaint);
    }

    @Override
    protected void onLoopStart(int x, int y) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        // The order of the branches decides the style. Selection wins over today, and today wins
        // over a scheme, so a selected current day shows no ring.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        } else if (calendar.isCurrentDay()) {
            //当前日期的样式
            int cx2 = x + mItemWidth / 2;
            int cy = y + mItemHeight / 2;
            canvas.drawCircle(cx2, cy, mRadius, todayPaint);

            // todayTextPaint keeps the default left alignment, so the code subtracts half the
            // measured width of the digits to centre them. If "15" measures 20 px, drawing starts
            // at cx2 - 10.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx2 - StaticLayout.getDesiredWidth(String.valueOf(calendar.getDay()), todayTextPaint) / 2,
                    baselineY,
                    todayTextPaint);
        } else if (hasScheme) {
            // Only days other than today reach this branch, so the paint depends only on whether
            // the day belongs to the shown month.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

}
