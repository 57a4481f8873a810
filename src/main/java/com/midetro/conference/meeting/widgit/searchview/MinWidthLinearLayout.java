/*
 * A LinearLayout that keeps its second child at least 60% of its own measured width when it holds
 * exactly two children. When the first child is too wide, both are measured again at exact widths
 * and placed side by side by hand; any other case falls back to LinearLayout's measuring and
 * placement.
 */
package com.midetro.conference.meeting.widgit.searchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class MinWidthLinearLayout extends LinearLayout {
    private int mEditTextMinWidth ;
    private int mTotalWidth;

    public MinWidthLinearLayout(Context context) {
        super(context);
    }

    public MinWidthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MinWidthLinearLayout(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Read before super.onMeasure so the minimum below comes from the width offered by the
        // parent rather than from what LinearLayout decides.
        mTotalWidth = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a spec size of 1000 gives a minimum of 600 for the second child.
        mEditTextMinWidth =(int)(mTotalWidth*0.6);
        if (this.getChildCount() == 2) {
            View child0 = this.getChildAt(0);
            View child1 = this.getChildAt(1);
            int child0Width = child0.getMeasuredWidth();
            // Example: with a total of 1000 and a first child measured at 500, only 500 is left,
            // which is below 600, so the first child is cut to exactly 400 and the second set to
            // exactly 600.
            if (mTotalWidth - child0Width < mEditTextMinWidth) {
                // A height spec of 0 is UNSPECIFIED with size 0, so each child chooses its own
                // height here.
                child0.measure(MeasureSpec.makeMeasureSpec(mTotalWidth- mEditTextMinWidth,
                        MeasureSpec.EXACTLY), 0);
                child1.measure(MeasureSpec.makeMeasureSpec(mEditTextMinWidth,
                        MeasureSpec.EXACTLY), 0);
            }

        }
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r,int b) {

        if (this.getChildCount() == 2) {
            View child0 = this.getChildAt(0);
            View child1 = this.getChildAt(1);
            int child0Width = child0.getMeasuredWidth();
            // Uses the same test as onMeasure, so placement matches the widths forced there.
            if (mTotalWidth - child0Width < mEditTextMinWidth) {
                child0.layout(0, 0, mTotalWidth-mEditTextMinWidth, b - t);
                // Aligned to the right edge, so the second child ends at the layout's own width.
                child1.layout(r - l-mEditTextMinWidth, 0, r - l, b - t);
            }
            else {
                super.onLayout(changed, l, t, r, b);
            }

        }
        else {
            super.onLayout(changed, l, t, r, b);
        }
    }

}
