package com.midetro.conference.user.util.zxing.scaner;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The camera of the scan screen and the chat's camera screen, one for the process. closeDriver
 * releases it once a scan has been handled or its screen is gone.
 */
public final class CameraManager {

    private static final CameraManager cameraManager = new CameraManager();

    private Camera camera;

    private CameraManager() {
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /**
     * Opens the camera on first use and starts its preview on holder; frames, when given, gets
     * each preview frame (NV21).
     */
    public synchronized void openDriver(SurfaceHolder holder, Camera.PreviewCallback frames) throws IOException {
        if (camera == null) {
            camera = Camera.open();
        }
        camera.setPreviewDisplay(holder);
        camera.setPreviewCallback(frames);
        camera.startPreview();
    }

    /**
     * Takes a picture with the open camera; jpeg gets its JPEG bytes.
     */
    public synchronized void takePicture(Camera.PictureCallback jpeg) {
        camera.takePicture(null, null, jpeg);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
