package cube.utils;

import android.os.SystemClock;

/**
 * Message time source. It follows the clock read at start and the monotonic clock, so a change of
 * the device's date or time (ConnectionChangeReceiver calls calculateOffsetTime then) does not make
 * message timestamps jump.
 */
public class TimeUtils {

    private static final long baseWallTime = System.currentTimeMillis();

    private static final long baseElapsed = SystemClock.elapsedRealtime();

    private static volatile long offset = 0;

    public static long currentTimeMillis() {
        return System.currentTimeMillis() + offset;
    }

    /**
     * Recomputes the offset between the device clock and the time kept since start.
     */
    public static void calculateOffsetTime() {
        long keptTime = baseWallTime + (SystemClock.elapsedRealtime() - baseElapsed);
        offset = keptTime - System.currentTimeMillis();
    }
}
