/*
 * Tests the camera and microphone by opening them, not by reading permission state, and uses those
 * tests to gate the outgoing video call. A failed camera test shows a toast and starts a runtime
 * CAMERA permission request. A failed microphone test only shows a toast.
 */
package cube.ware.utils;

import android.Manifest;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import cube.ware.core.CubeNavigator;
import cube.ware.data.model.call.CallStatus;

public class CallPermissionUtil {

    public static boolean isMicrophoneAvailable() {
        int SAMPLE_RATE_IN_HZ = 22050;
        int CHANNEL_CONFIG = AudioFormat.CHANNEL_CONFIGURATION_MONO;
        int AGC = AudioFormat.ENCODING_PCM_16BIT;
        AudioRecord mAudioRecord = null;
        try {
            int mBufferSizeInBytes = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ, CHANNEL_CONFIG, AGC);
            // Records 22050 Hz mono 16-bit PCM with the smallest buffer the device reports. Any
            // exception while creating or starting the recorder makes the test return false.
            mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE_IN_HZ, CHANNEL_CONFIG, AGC, mBufferSizeInBytes);
            mAudioRecord.startRecording();
            // 录音未能启动，视为麦克风不可用
            if (mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                // The recorder is released on every return path, including the catch below, so the
                // test never keeps the microphone open.
                mAudioRecord.release();
                return false;
            }
            mAudioRecord.release();
            return true;
        } catch (Exception e) {
            if (mAudioRecord != null) {
                mAudioRecord.release();
            }
            return false;
        }
    }

    public static boolean isCameraAvailable() {
        Camera camera = null;
        boolean result = true;
        try {
            // Camera.open returns null when the device has no back-facing camera. That case and
            // any exception both give false, and release runs only when a camera was actually
            // opened.
            camera = Camera.open();
            result = camera != null;
        } catch (Exception e) {
            result = false;
        }
        if (result) {
            camera.release();
        }
        return result;
    }

    /**
     * 麦克风、摄像头权限检测
     *
     * @param to
     */
    public static void checkPermissionBoforeCall(String to, FragmentActivity fragment, String displayName) {

        //测试麦克风
        if (!isMicrophoneAvailable()) {
            ToastUtils.showShort("未检测到麦克风呼叫失败");
            return;
        }

        //测试摄像头
        if (!isCameraAvailable()) {
            ToastUtils.showShort("请打开摄像头权限后再试");
            // The request is started and not awaited. The call is not placed even if the user
            // grants access, so the user must start it again.
            checkPermissionRequest(fragment);
            return;
        }

        CubeNavigator.P2PCallActivity(to, CallStatus.VIDEO_OUTGOING, displayName);
    }

    /**
     * 麦克风、摄像头权限检测
     */
    public static boolean hasCameraAndMicrophone() {
        //测试摄像头
        if (!isCameraAvailable()) {
            // Tests the camera first, unlike checkPermissionBoforeCall, and returns false at the
            // first failing device without a toast or a permission request.
            return false;
        }

        //测试麦克风
        if (!isMicrophoneAvailable()) {
            return false;
        }
        return true;
    }

    public static void checkPermissionRequest(FragmentActivity fragment) {
        RxPermissions rxPermissions = new RxPermissions(fragment);
        rxPermissions.setLogging(true);

        rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    // The grant result is only logged; nothing else reacts to it.
                    LogUtils.e("checkPermission22--:" + granted);
                });
    }
}
