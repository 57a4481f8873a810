package com.common.utils;

import android.widget.Toast;

import com.common.CommonUtil;

/**
 * Toasts from any thread, shown on the main thread with the application Context.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        showToast(Toast.LENGTH_SHORT, msg);
    }

    public static void showToast(int resId) {
        showToast(Toast.LENGTH_SHORT, CommonUtil.getContext().getString(resId));
    }

    public static void showToast(int duration, String msg) {
        UIHandler.run(() -> Toast.makeText(CommonUtil.getContext(), msg, duration).show(), 0);
    }
}
