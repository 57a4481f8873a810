/*
 * Keeps the state of a text-change effect for one TextView and draws that view's text in its
 * place. animateText keeps the text being replaced, sets the new one and restarts a 0-to-1
 * animator whose updates store the progress and invalidate the view. onDraw then draws the old
 * text from a layout built on the fly and the new text from the view's own layout, each scaled
 * about its centre and faded by progress. init has to run before the other methods, since it sets
 * the view and creates the animator.
 */
package com.midetro.lib_common.view.text;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.hanks.htextview.base.AnimationListener;
import com.hanks.htextview.base.HTextView;

/**
 * The effect ScaleTextView draws with: new text grows from a smaller size to full size while it
 * fades in, the text it replaces shrinks and fades out. Without a running effect the text is drawn
 * as it is.
 */
class ScaleText {
    /**
     * The effect lasts 400 ms; the new text starts at 60% size and the old text ends there.
     */
    private static final long DURATION = 400L;
    private static final float MIN_SCALE = 0.6f;

    private TextView view;
    private AnimationListener animationListener;
    private ValueAnimator animator;
    private CharSequence oldText = "";
    /**
     * 1 means no effect is running, so the new text is drawn at full size and alpha.
     */
    private float progress = 1f;
    /**
     * Set on cancel so that the end callback, which follows a cancel, does not clear oldText or
     * report the end.
     */
    private boolean cancelled;

    void init(TextView view, AttributeSet attrs, int defStyleAttr) {
        this.view = view;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> setProgress((Float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // animateText cancels a running effect before restarting, and that cancel also
                // fires onAnimationEnd; the flag keeps this end from clearing the oldText the new
                // run has just stored.
                if (cancelled) {
                    cancelled = false;
                    return;
                }
                // Once oldText is empty, onDraw stops drawing the replaced text.
                oldText = "";
                if (animationListener != null && view instanceof HTextView) {
                    animationListener.onAnimationEnd((HTextView) view);
                }
            }
        });
    }

    void setAnimationListener(AnimationListener listener) {
        animationListener = listener;
    }

    void setProgress(float progress) {
        this.progress = progress;
        view.invalidate();
    }

    void animateText(CharSequence text) {
        // The old text has to be read before setText replaces it.
        oldText = view.getText();
        view.setText(text);
        animator.cancel();
        // Progress goes to 0 at once, so a draw before the first animator update shows the new
        // text small and invisible rather than at full size.
        progress = 0f;
        animator.start();
    }

    void onDraw(Canvas canvas) {
        TextPaint paint = view.getPaint();
        // This code draws the layouts itself, so the paint is first given the view's current
        // colour and drawable state.
        paint.setColor(view.getCurrentTextColor());
        paint.drawableState = view.getDrawableState();
        // Both texts fade relative to the paint's own alpha, which is restored afterwards because
        // the view's paint is shared with the view.
        int alpha = paint.getAlpha();
        if (progress < 1f && oldText.length() > 0) {
            // the replaced text, shrinking and fading out over the first half
            float out = Math.min(1f, progress * 2f);
            // At progress 0.25, out is 0.5: the old text is drawn at scale 0.8 and half alpha;
            // from progress 0.5 on it is fully transparent at scale 0.6.
            drawText(canvas, layoutOf(oldText), 1f - (1f - MIN_SCALE) * out, (int) (alpha * (1f - out)));
        }
        Layout layout = view.getLayout();
        if (layout != null) {
            // The new text grows from 0.6 to 1 and fades in linearly; at progress 0.5 it is drawn
            // at scale 0.8 and half alpha.
            drawText(canvas, layout, MIN_SCALE + (1f - MIN_SCALE) * progress, (int) (alpha * progress));
        }
        paint.setAlpha(alpha);
    }

    private Layout layoutOf(CharSequence text) {
        // Width inside the compound paddings, never below zero, so the old text wraps and aligns
        // like the view's own text.
        int width = Math.max(0, view.getWidth() - view.getCompoundPaddingLeft() - view.getCompoundPaddingRight());
        Layout.Alignment alignment = view.getLayout() != null
                ? view.getLayout().getAlignment() : Layout.Alignment.ALIGN_NORMAL;
        return new StaticLayout(text, 0, text.length(), view.getPaint(), width, alignment,
                view.getLineSpacingMultiplier(), view.getLineSpacingExtra(), false, view.getEllipsize(), width);
    }

    private void drawText(Canvas canvas, Layout layout, float scale, int alpha) {
        view.getPaint().setAlpha(alpha);
        int save = canvas.save();
        canvas.translate(view.getCompoundPaddingLeft(), view.getTotalPaddingTop());
        // After moving to the text origin, scaling about the layout's centre keeps shrinking or
        // growing text centred where the full-size text sits.
        canvas.scale(scale, scale, layout.getWidth() / 2f, layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restoreToCount(save);
    }
}
