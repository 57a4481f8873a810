/*
 * Stand-in for HTextView (com.hanks:htextview-base; not on Maven Central): the base of text views
 * that change their text with an animated effect; subclasses draw the effect and say when it ends.
 */
package com.hanks.htextview.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public abstract class HTextView extends TextView {

    public HTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setAnimationListener(AnimationListener listener);

    /** Moves the effect to this point, 0 (old text) to 1 (new text). */
    public abstract void setProgress(float progress);

    /** Changes the text to this one with the effect. */
    public abstract void animateText(CharSequence text);
}
