// Stand-in for HTextView's animation callback (com.hanks.htextview.base.AnimationListener),
// written for this project: the library is not served by Maven Central.
package com.hanks.htextview.base;

/** Told when a text effect has run to its end. */
public interface AnimationListener {
    void onAnimationEnd(HTextView hTextView);
}
