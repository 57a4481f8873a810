/*
 * Holds one call participant on top of Peer, adding a video flag and a display name. The latency
 * is not kept in this object; each read asks the shared LatencyProbe, keyed by the peer's Cube ID.
 */
package cube.service.call;

import cube.core.LatencyProbe;

/**
 * 电话通话的成员信息。
 */
public class CallPeer extends Peer {

    private static final long serialVersionUID = -6985272873339368851L;

    /**
     * 是否启用视频。
     */
    private boolean videoEnabled = false;

    /**
     * 显示名称。
     */
    private String displayName = null;

    /**
     * 延迟大小。
     */
    private long latency = -1;

    public CallPeer() {
        super();
    }

    /**
     * Only the video flag is set here, so displayName stays null until setDisplayName is called.
     */
    public CallPeer(String cubeId, boolean videoEnabled) {
        super(cubeId);
        this.videoEnabled = videoEnabled;
    }

    public void setVideoEnabled(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }

    public boolean getVideoEnabled() {
        return this.videoEnabled;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Each call queries LatencyProbe.getInstance() with getCubeId(), so two calls can return
     * different values as the probe updates.
     */
    public long getLatency() {
        return LatencyProbe.getInstance().getLatency(this.getCubeId());
    }
}
