/*
 * Wraps the default EventBus so callers post by name and may call register and unregister more
 * than once.
 */
package com.common.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts named Events on the default EventBus.
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        // EventBus throws on a second registration of the same subscriber, and this check turns
        // that case into a no-op.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(String eventName) {
        EventBus.getDefault().post(new Event<>(eventName));
    }

    public static void post(String eventName, Object data) {
        EventBus.getDefault().post(new Event<>(eventName, data));
    }

    public static void postSticky(String eventName) {
        // EventBus keeps one sticky event per class, so this replaces any earlier sticky Event,
        // whatever its name.
        EventBus.getDefault().postSticky(new Event<>(eventName));
    }
}
