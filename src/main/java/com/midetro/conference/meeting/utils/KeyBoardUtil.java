package com.midetro.conference.meeting.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard when a touch lands outside the focused input field.
 */
public class KeyBoardUtil {

    /** True when v is an EditText and the touch of event falls outside its bounds on screen. */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] location = {0, 0};
        v.getLocationInWindow(location);
        int left = location[0], top = location[1];
        return !(event.getX() > left && event.getX() < left + v.getWidth()
                && event.getY() > top && event.getY() < top + v.getHeight());
    }

    public static void closeKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
