/*
 * Stand-in for haibin CalendarView (com.haibin:calendarview; not on Maven Central): what MonthView
 * and WeekView share, a grid of day cells seven wide, drawn through the subclass's hooks with the
 * paints and cell sizes below. A tap selects the day under it; a sideways fling pages the
 * CalendarView it belongs to, an upward or downward one switches it to week or month.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {

    protected int mItemWidth;
    protected int mItemHeight;
    /** The text baseline within a cell, from the cell's top. */
    protected float mTextBaseLine;

    protected final Paint mCurMonthTextPaint;
    protected final Paint mOtherMonthTextPaint;
    protected final Paint mCurDayTextPaint;
    protected final Paint mSchemeTextPaint;
    protected final Paint mSelectTextPaint;
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    CalendarView mOwner;
    List<Calendar> mItems = new ArrayList<>();

    private final GestureDetector mGestures;

    public BaseView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        mCurMonthTextPaint = textPaint(0xFF333333, textSize);
        mOtherMonthTextPaint = textPaint(0xFFBBBBBB, textSize);
        mCurDayTextPaint = textPaint(0xFFD65231, textSize);
        mSchemeTextPaint = textPaint(0xFF333333, textSize);
        mSelectTextPaint = textPaint(Color.WHITE, textSize);
        mSchemePaint.setColor(0xFF43C6D9);
        mSelectedPaint.setColor(0xFFD65231);
        mItemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int column = (int) (e.getX() / mItemWidth);
                int index = (int) (e.getY() / mItemHeight) * 7 + column;
                if (column < 7 && index < mItems.size()) {
                    mOwner.select(mItems.get(index));
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    mOwner.page(velocityX < 0 ? 1 : -1);
                } else {
                    mOwner.setWeekMode(velocityY < 0);
                }
                return true;
            }
        });
    }

    private static Paint textPaint(int color, float size) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    /** Called before each drawing, once the cell sizes are known. */
    protected void onPreviewHook() {
    }

    /** Draws one day through the subclass's hooks. */
    abstract void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mItemWidth = width / 7;
        setMeasuredDimension(width, (mItems.size() + 6) / 7 * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar day = mItems.get(i);
            Calendar scheme = mOwner.schemeOf(day);
            if (scheme != null) {
                mSchemePaint.setColor(scheme.getSchemeColor());
            }
            drawDay(canvas, day, i % 7 * mItemWidth, i / 7 * mItemHeight, scheme != null, mOwner.isSelectedDay(day));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestures.onTouchEvent(event);
    }

    // the hooks' plain drawing: a filled circle behind the selected day, a dot under scheme days
    // and the day's number

    final void drawSelectedCircle(Canvas canvas, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 3f, mSelectedPaint);
    }

    final void drawSchemeDot(Canvas canvas, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.82f, mItemHeight / 20f, mSchemePaint);
    }

    final void drawDayNumber(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint paint = isSelected ? mSelectTextPaint : day.isCurrentDay() ? mCurDayTextPaint
                : !day.isCurrentMonth() ? mOtherMonthTextPaint : hasScheme ? mSchemeTextPaint : mCurMonthTextPaint;
        canvas.drawText(String.valueOf(day.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
    }
}
