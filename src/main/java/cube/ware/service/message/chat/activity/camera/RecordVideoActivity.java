package cube.ware.service.message.chat.activity.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.appcompat.app.AppCompatActivity;

import com.common.utils.log.LogUtil;
import com.midetro.conference.user.util.zxing.scaner.CameraManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cube.ware.service.message.R;

/**
 * The chat's camera screen (/message/RecordVideoActivity): shows the camera's preview through the
 * scan screen's CameraManager; the shutter takes a picture, saves it as a JPEG and hands its path
 * back as TAKE_PHOTO_PATH with result 1001, which the chat sends as an image message. It records
 * no video (result 1000).
 */
public class RecordVideoActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_video);
        ((SurfaceView) findViewById(R.id.record_preview)).getHolder().addCallback(this);
        findViewById(R.id.record_shutter_btn).setOnClickListener(v -> CameraManager.get().takePicture((data, camera) -> {
            File photo = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(data);
            } catch (IOException e) {
                LogUtil.e(e.toString());
                return;
            }
            setResult(1001, new Intent().putExtra("TAKE_PHOTO_PATH", photo.getPath()));
            finish();
        }));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        try {
            CameraManager.get().openDriver(holder, null);
        } catch (IOException e) {
            LogUtil.e(e.toString());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        CameraManager.get().closeDriver();
    }
}
