/*
 * Turns on a vertical fading edge 40 dp tall and reports zero strength for the bottom edge, so
 * only rows passing under the top edge fade.
 */
package com.midetro.conference.meeting.widgit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat list over the video: its top edge fades out.
 */
public class FadingRecyclerView extends RecyclerView {

    public FadingRecyclerView(Context context) {
        this(context, null);
    }

    public FadingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalFadingEdgeEnabled(true);
        // 40 dp in pixels: a density of 3 gives 120 px.
        setFadingEdgeLength((int) (40 * context.getResources().getDisplayMetrics().density));
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0f;
    }
}
