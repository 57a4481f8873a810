/*
 * Stand-in for CameraX's PreviewConfig of camera-core 1.0.0-alpha (androidx.camera.core; see
 * CameraX), written from ConferenceAddActivity and ConferenceInviteActivity: the preview's
 * wanted aspect ratio, resolution and lens, kept as set.
 */
package androidx.camera.core;

import android.util.Rational;
import android.util.Size;

public final class PreviewConfig {
    private final Rational targetAspectRatio;
    private final Size targetResolution;
    private final CameraX.LensFacing lensFacing;

    private PreviewConfig(Builder builder) {
        targetAspectRatio = builder.targetAspectRatio;
        targetResolution = builder.targetResolution;
        lensFacing = builder.lensFacing;
    }

    public static final class Builder {
        private Rational targetAspectRatio;
        private Size targetResolution;
        private CameraX.LensFacing lensFacing;

        public Builder setTargetAspectRatio(Rational aspectRatio) {
            targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            targetResolution = resolution;
            return this;
        }

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public PreviewConfig build() {
            return new PreviewConfig(this);
        }
    }
}
