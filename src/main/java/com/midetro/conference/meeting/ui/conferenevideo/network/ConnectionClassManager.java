/*
 * One process-wide instance. addBandwidth folds each sample into a weighted running average under
 * the object's lock, maps the average through the thresholds, and calls the listeners only when
 * the quality class changes. Listeners run on the caller's thread while that lock is held.
 * register returns the current quality so a new listener can start from it, and reset clears the
 * average without notifying anyone.
 */
package com.midetro.conference.meeting.ui.conferenevideo.network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Turns measured download bandwidth into a ConnectionQuality and tells the registered listeners
 * when the quality changes. Bandwidth is averaged over the recent samples.
 */
public class ConnectionClassManager {

    /**
     * The thresholds are in kilobits per second: below 150 is POOR, below 550 MODERATE, below 2000
     * GOOD, and anything above that EXCELLENT.
     */
    private static final double POOR_KBPS = 150;
    private static final double MODERATE_KBPS = 550;
    private static final double GOOD_KBPS = 2000;
    /** Weight of a new sample in the running average. */
    private static final double NEW_SAMPLE_WEIGHT = 0.25;

    private static final ConnectionClassManager INSTANCE = new ConnectionClassManager();

    /**
     * A copy-on-write list lets register and remove run without the lock, even while addBandwidth
     * is walking the list.
     */
    private final List<ConnectionClassStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * -1 means no sample yet, so the first sample becomes the average as is.
     */
    private double averageKbps = -1;
    private ConnectionQuality current = ConnectionQuality.UNKNOWN;

    public static ConnectionClassManager getInstance() {
        return INSTANCE;
    }

    /** One sample: bytes received in timeInMs milliseconds. */
    public synchronized void addBandwidth(long bytes, long timeInMs) {
        // A zero or negative interval is dropped, avoiding division by zero.
        if (timeInMs <= 0) {
            return;
        }
        // Bits per millisecond equals kilobits per second: 125000 bytes in 1000 ms gives 1000
        // kbps.
        double kbps = bytes * 8.0 / timeInMs;
        // With an average of 1000 and a new sample of 200, the result is 0.75 × 1000 + 0.25 × 200
        // = 800.
        averageKbps = averageKbps < 0 ? kbps : averageKbps * (1 - NEW_SAMPLE_WEIGHT) + kbps * NEW_SAMPLE_WEIGHT;
        ConnectionQuality quality = qualityOf(averageKbps);
        // Only a change of class is reported: a move from 1000 to 800 stays GOOD and calls no one.
        if (quality != current) {
            current = quality;
            for (ConnectionClassStateChangeListener listener : listeners) {
                listener.onBandwidthStateChange(quality);
            }
        }
    }

    public synchronized ConnectionQuality getCurrentBandwidthQuality() {
        return current;
    }

    public synchronized void reset() {
        averageKbps = -1;
        // No listener is told here. qualityOf never returns UNKNOWN, so the next sample after a
        // reset always notifies.
        current = ConnectionQuality.UNKNOWN;
    }

    public ConnectionQuality register(ConnectionClassStateChangeListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return current;
    }

    public void remove(ConnectionClassStateChangeListener listener) {
        listeners.remove(listener);
    }

    private static ConnectionQuality qualityOf(double kbps) {
        // Boundaries go to the higher class: exactly 150 kbps is MODERATE.
        if (kbps < POOR_KBPS) {
            return ConnectionQuality.POOR;
        } else if (kbps < MODERATE_KBPS) {
            return ConnectionQuality.MODERATE;
        } else if (kbps < GOOD_KBPS) {
            return ConnectionQuality.GOOD;
        }
        return ConnectionQuality.EXCELLENT;
    }

    public interface ConnectionClassStateChangeListener {
        void onBandwidthStateChange(ConnectionQuality bandwidthState);
    }
}
