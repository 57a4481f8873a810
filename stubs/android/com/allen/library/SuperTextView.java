/*
 * Stand-in for SuperTextView (com.github.lygttpod:SuperTextView, JitPack; not on Maven Central): a
 * row showing an icon with a text on its left, both settable from code; in a layout, android:text
 * and android:drawableStart give them.
 */
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

public class SuperTextView extends TextView {

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        if (getCompoundDrawablePadding() == 0) {
            setCompoundDrawablePadding((int) (10 * getResources().getDisplayMetrics().density));
        }
    }

    public void setLeftString(CharSequence text) {
        setText(text);
    }

    public void setLeftIcon(@DrawableRes int resId) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
    }
}
