/*
 * Draws one dot per adapter page of the attached ViewPager, the current item in opaque white and
 * the others translucent. It redraws on each page selection. Nothing is drawn until setViewPager
 * gives it a pager that has an adapter.
 */
package com.midetro.conference.meeting.widgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager, one per page, the current page's dot filled.
 */
public class ViewPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dot radius is 3 dp; a minimum height of four radii leaves one radius of margin above
        // and below each dot.
        radius = 3 * context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (radius * 4));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Selecting a page invalidates this view so that onDraw repaints with the new current
        // item.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        float gap = radius * 3;
        // Centres the row, with dot centres gap = 3 radii apart. With 3 pages, a 6 px radius and a
        // 100 px width, the first centre is at (100 − 2·18)/2 = 32, then 50 and 68.
        float start = (getWidth() - (count - 1) * gap) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == viewPager.getCurrentItem() ? 0xFFFFFFFF : 0x66FFFFFF);
            canvas.drawCircle(start + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}
