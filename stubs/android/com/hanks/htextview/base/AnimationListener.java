/*
 * Stand-in for HTextView (com.hanks:htextview-base; not on Maven Central): hears that an
 * HTextView's text change effect has ended.
 */
package com.hanks.htextview.base;

public interface AnimationListener {
    void onAnimationEnd(HTextView hTextView);
}
