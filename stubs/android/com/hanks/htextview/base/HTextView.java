// Stand-in for HTextView's base view (com.hanks.htextview.base.HTextView), written for this
// project: the library is not served by Maven Central.
package com.hanks.htextview.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows its text through an animated effect: animateText starts the effect for
 * new text, setProgress moves it to a point between 0 and 1.
 */
public abstract class HTextView extends AppCompatTextView {

    public HTextView(Context context) {
        this(context, null);
    }

    public HTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setAnimationListener(AnimationListener listener);

    public abstract void setProgress(float progress);

    public abstract void animateText(CharSequence text);
}
