/*
 * Stand-in for CameraX's Preview use case of camera-core 1.0.0-alpha (androidx.camera.core; see
 * CameraX), written from ConferenceAddActivity and ConferenceInviteActivity. No camera is opened
 * here, so the listener is kept but never called: there is no preview output.
 */
package androidx.camera.core;

import android.graphics.SurfaceTexture;

public class Preview {

    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    /** A camera frame stream: its SurfaceTexture. */
    public interface PreviewOutput {
        SurfaceTexture getSurfaceTexture();
    }

    private final PreviewConfig config;
    private OnPreviewOutputUpdateListener listener;

    public Preview(PreviewConfig config) {
        this.config = config;
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        this.listener = listener;
    }
}
