package com.midetro.conference.user.util.zxing.scaner;

import android.hardware.Camera;

/**
 * The camera of the scan screen, one for the process. closeDriver releases it once a scan has
 * been handled.
 */
public final class CameraManager {

    private static final CameraManager cameraManager = new CameraManager();

    private Camera camera;

    private CameraManager() {
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
