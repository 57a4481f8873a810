package com.common.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Repeating background tasks.
 */
public class ThreadUtil {

    private static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2);
    private static final Map<Runnable, ScheduledFuture<?>> scheduled = new ConcurrentHashMap<>();

    /**
     * Runs the task on a background thread after delay ms, then every period ms until
     * cancelSchedule(task). Scheduling a task again replaces its earlier schedule.
     */
    public static void schedule(Runnable task, long delay, long period) {
        ScheduledFuture<?> previous = scheduled.put(task, scheduler.scheduleAtFixedRate(task, delay, period, TimeUnit.MILLISECONDS));
        if (previous != null) {
            previous.cancel(false);
        }
    }

    public static void cancelSchedule(Runnable task) {
        if (task == null) {
            return;
        }
        ScheduledFuture<?> future = scheduled.remove(task);
        if (future != null) {
            future.cancel(false);
        }
    }
}
