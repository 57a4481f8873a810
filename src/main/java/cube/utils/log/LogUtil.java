/*
 * Forwards SDK log lines to android.util.Log under the tag "CubeEngine" unless a tag is given;
 * messages pass through String.valueOf, so a null message is logged as "null".
 */
package cube.utils.log;

import android.util.Log;

/**
 * Log helper of the SDK code: android.util.Log with a default tag.
 */
public class LogUtil {

    private static final String TAG = "CubeEngine";

    /** Set by ConnectionChangeReceiver from the USB state broadcast. */
    private static volatile boolean usbConnected = false;

    public static void setUsbConnect(boolean connected) {
        usbConnected = connected;
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(Throwable e) {
        // Logs the throwable's string form as the message and passes it again so its stack trace
        // is printed too.
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void e(String msg, Throwable e) {
        Log.e(TAG, String.valueOf(msg), e);
    }
}
