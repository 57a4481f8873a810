package cube.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main (UI) thread.
 */
public class UIHandler {

    private static Handler handler;

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Runs the task at once when called on the main thread, otherwise posts it to the main looper.
     */
    public static void run(Runnable task) {
        if (isMainThread()) {
            task.run();
        } else {
            getHandler().post(task);
        }
    }

    private static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
