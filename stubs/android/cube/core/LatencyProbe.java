/*
 * STAND-IN for the Cube SDK's call latency probe (cube.core.LatencyProbe), which is not available.
 * Latencies are measured by the engine's call module, which this build lacks, so every peer's
 * latency is unknown (-1).
 */
package cube.core;

public class LatencyProbe {

    private static final LatencyProbe INSTANCE = new LatencyProbe();

    public static LatencyProbe getInstance() {
        return INSTANCE;
    }

    /** Latency to the peer in milliseconds, -1 when unknown. */
    public long getLatency(String cubeId) {
        return -1L;
    }
}
