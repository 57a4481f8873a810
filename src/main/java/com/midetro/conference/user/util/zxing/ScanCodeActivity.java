package com.midetro.conference.user.util.zxing;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.rx.RxPermissionUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.midetro.conference.user.R;
import com.midetro.conference.user.util.zxing.scaner.CameraManager;

import java.io.IOException;

/**
 * The scan screen (/user/contact/scanQrCode): shows the camera's preview through CameraManager,
 * reads a QR code from each preview frame with ZXing and hands its text to ScanFinishedListener,
 * which opens what the code names. Text that names nothing leaves the screen scanning.
 */
public class ScanCodeActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final ScanFinishListener listener = new ScanFinishedListener();
    private final QRCodeReader reader = new QRCodeReader();

    /**
     * The text handed on last, so that a code still in view is looked up once.
     */
    private String lastText;
    private SurfaceHolder surface;
    private boolean mayUseCamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        ((SurfaceView) findViewById(R.id.scan_preview)).getHolder().addCallback(this);
        RxPermissionUtil.requestCameraPermission(this).subscribe(granted -> {
            if (granted) {
                mayUseCamera = true;
                openCamera();
            } else {
                ToastUtils.showShort(R.string.request_camera_permission);
                finish();
            }
        });
    }

    /**
     * The preview starts once both the permission and the surface are there, in either order.
     */
    private void openCamera() {
        if (mayUseCamera && surface != null) {
            try {
                CameraManager.get().openDriver(surface, this);
            } catch (IOException e) {
                LogUtils.e(e.toString());
            }
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        try {
            String text = reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
            if (!text.equals(lastText)) {
                lastText = text;
                listener.onScanFinish(text, this);
            }
        } catch (ReaderException e) {
            // no readable code in this frame: the next one is tried
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surface = holder;
        openCamera();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surface = null;
        CameraManager.get().closeDriver();
    }
}
