/*
 * Text view that hands its drawing and its text animation to a ScaleText helper. The shorter
 * constructors chain to the three-argument one, which initialises the helper with this view and
 * its attributes, and then limits the text to two lines that end in an ellipsis. onDraw,
 * setAnimationListener, setProgress and animateText all forward to the helper.
 */
package com.midetro.lib_common.view.text;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.hanks.htextview.base.AnimationListener;
import com.hanks.htextview.base.HTextView;

public class ScaleTextView extends HTextView {

    private ScaleText scaleText = new ScaleText();

    public ScaleTextView(Context context) {
        this(context, null);
    }

    public ScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This must run after super, because the helper is given the fully built view.
        scaleText.init(this, attrs, defStyleAttr);
        setMaxLines(2);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the helper alone draws all the text.
        scaleText.onDraw(canvas);
    }

    @Override
    public void setAnimationListener(AnimationListener listener) {
        scaleText.setAnimationListener(listener);
    }

    @Override
    public void setProgress(float progress) {
        scaleText.setProgress(progress);
    }

    @Override
    public void animateText(CharSequence text) {
        scaleText.animateText(text);
    }
}
