/*
 * Shows the text as a short toast, and returns without doing anything when the context is null.
 */
package com.gallevel.file_picker.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, String text) {
        if (context == null) return;
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
