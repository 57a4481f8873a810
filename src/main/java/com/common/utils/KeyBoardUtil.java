package com.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyBoardUtil {

    /**
     * Hides the keyboard of the activity's focused view.
     */
    public static void closeKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        getManager(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void closeKeyboard(Context context, EditText editText) {
        getManager(context).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Focuses the EditText and shows the keyboard for it, once its window can take input (so it
     * also works from onCreate).
     */
    public static void openKeyboard(Context context, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.postDelayed(() -> getManager(context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT), 200);
    }

    private static InputMethodManager getManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
