package cube.utils;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Misc SDK helpers.
 */
public class Utils {

    private static final AtomicLong lastSN = new AtomicLong(0);

    /**
     * A positive serial number, unique within the process and growing with time.
     */
    public static long createSN() {
        long candidate = System.currentTimeMillis() * 1000L;
        while (true) {
            long last = lastSN.get();
            long next = Math.max(candidate, last + 1);
            if (lastSN.compareAndSet(last, next)) {
                return next;
            }
        }
    }
}
