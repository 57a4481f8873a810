/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout:FlycoTabLayout_Lib; not on Maven Central): a
 * segmented tab strip. The app's code only holds it (its tabs are never set from code), so this
 * is the horizontal strip alone.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SegmentTabLayout extends LinearLayout {

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
