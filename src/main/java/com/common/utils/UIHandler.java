package com.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs code on the main thread.
 */
public class UIHandler {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs the task on the main thread after delayMillis; with no delay, a call made on the main
     * thread runs it at once.
     */
    public static void run(Runnable task, long delayMillis) {
        if (delayMillis <= 0 && Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.postDelayed(task, delayMillis);
        }
    }
}
