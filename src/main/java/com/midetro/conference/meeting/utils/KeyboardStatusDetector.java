/*
 * registerView adds a global layout listener that compares the root view's height with the height
 * of the visible display frame on every layout pass. A gap above 100 pixels counts as the keyboard
 * shown. The listener is called only when that state flips, and the state starts as hidden. One
 * detector has one listener, and every view registered with it shares the same state.
 */
package com.midetro.conference.meeting.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard shows or hides, from how much of the window's height the visible
 * frame loses.
 */
public class KeyboardStatusDetector {

    /**
     * Measured in pixels, not dp.
     */
    private static final int SOFT_KEY_BOARD_MIN_HEIGHT = 100;
    private KeyboardVisibilityListener mVisibilityListener;
    private boolean keyboardVisible = false;

    public KeyboardStatusDetector registerActivity(Activity activity) {
        // android.R.id.content is the activity's content frame.
        return registerView(activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    public KeyboardStatusDetector registerView(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                view.getWindowVisibleDisplayFrame(r);
                // A root of 1920 with a visible frame of 1200 gives 720, which is above 100, so
                // the keyboard counts as shown.
                int heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);
                boolean visible = heightDiff > SOFT_KEY_BOARD_MIN_HEIGHT;
                // Layout passes that do not change the state call no one.
                if (visible != keyboardVisible) {
                    keyboardVisible = visible;
                    // A change seen before a listener is set is recorded but never reported.
                    if (mVisibilityListener != null) {
                        mVisibilityListener.onVisibilityChanged(visible);
                    }
                }
            }
        });
        return this;
    }

    public KeyboardStatusDetector setVisibilityListener(KeyboardVisibilityListener listener) {
        mVisibilityListener = listener;
        return this;
    }

    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean keyboardVisible);
    }
}
