/*
 * The sample runnable runs on its own HandlerThread and reposts itself every second while a
 * handler exists. startSampling creates the thread on the first open call, and stopSampling tears
 * it down when the count returns to zero. Each run sends the change in
 * TrafficStats.getTotalRxBytes and in elapsed realtime since the previous run.
 */
package com.midetro.conference.meeting.ui.conferenevideo.network;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

/**
 * While sampling, reads the device's received-byte counter once a second and passes each interval
 * to ConnectionClassManager. Calls to start and stop nest: sampling runs while any start is open.
 */
public class DeviceBandwidthSampler {

    private static final long SAMPLE_INTERVAL_MS = 1000;
    private static final DeviceBandwidthSampler INSTANCE = new DeviceBandwidthSampler();

    private final ConnectionClassManager manager = ConnectionClassManager.getInstance();
    private int samplingCounter;
    private Handler handler;
    private HandlerThread thread;
    /**
     * -1 means no reading yet, so the first run after a start only records a baseline.
     */
    private long previousBytes = -1;
    private long previousTime;

    public static DeviceBandwidthSampler getInstance() {
        return INSTANCE;
    }

    private final Runnable sample = new Runnable() {
        @Override
        public void run() {
            long bytes = TrafficStats.getTotalRxBytes();
            long now = SystemClock.elapsedRealtime();
            // Skipped when the counter is unsupported, when no baseline exists yet, or when the
            // counter went backward. The baseline is still updated below.
            if (bytes != TrafficStats.UNSUPPORTED && previousBytes >= 0 && bytes >= previousBytes) {
                // The real elapsed time is used rather than 1000 ms, since a delayed post makes
                // the interval longer.
                manager.addBandwidth(bytes - previousBytes, now - previousTime);
            }
            previousBytes = bytes;
            previousTime = now;
            // The handler is read under the lock because stopSampling nulls it; once it is null
            // the runnable stops reposting and the loop ends.
            synchronized (DeviceBandwidthSampler.this) {
                if (handler != null) {
                    handler.postDelayed(this, SAMPLE_INTERVAL_MS);
                }
            }
        }
    };

    public synchronized void startSampling() {
        // Only the first open start builds the thread: after two starts and one stop, sampling
        // goes on.
        if (samplingCounter++ == 0) {
            thread = new HandlerThread("BandwidthSampler");
            thread.start();
            handler = new Handler(thread.getLooper());
            // The baseline is reset so bytes received while sampling was stopped are not counted
            // as one huge interval.
            previousBytes = -1;
            handler.post(sample);
        }
    }

    public synchronized void stopSampling() {
        // Extra stops at a count of zero are ignored.
        if (samplingCounter > 0 && --samplingCounter == 0) {
            handler.removeCallbacks(sample);
            // Quitting the looper drops any post still pending.
            thread.quit();
            handler = null;
            thread = null;
        }
    }

    public synchronized boolean isSampling() {
        return samplingCounter > 0;
    }
}
