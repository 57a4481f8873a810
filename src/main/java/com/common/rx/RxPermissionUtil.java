package com.common.rx;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Asks for runtime permissions and emits true when all of them are granted, false otherwise.
 * Permissions already held give true at once; the others are asked through a fragment without
 * view added to the activity. Subscribe on the main thread.
 */
public class RxPermissionUtil {

    private static final String TAG = "RxPermissionUtil";

    /**
     * Camera, microphone and storage: what recording a photo or video needs.
     */
    public static Observable<Boolean> requestBasicPermission(FragmentActivity activity) {
        return request(activity, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static Observable<Boolean> requestCameraPermission(FragmentActivity activity) {
        return request(activity, Manifest.permission.CAMERA);
    }

    public static Observable<Boolean> requestStoragePermission(FragmentActivity activity) {
        return request(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static Observable<Boolean> request(FragmentActivity activity, String... permissions) {
        return Observable.create(subscriber -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                subscriber.onNext(true);
                subscriber.onCompleted();
                return;
            }
            PermissionFragment fragment = new PermissionFragment();
            fragment.permissions = missing.toArray(new String[0]);
            fragment.subscriber = subscriber;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        });
    }

    /**
     * Asks for its permissions once created, hands the answer to the subscriber and removes itself.
     */
    public static class PermissionFragment extends Fragment {

        private static final int REQUEST_CODE = 42;

        String[] permissions;
        Subscriber<? super Boolean> subscriber;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Recreated by the system after the request's owner was gone: nothing to answer.
            if (subscriber == null) {
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length == permissions.length;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            remove();
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(granted);
                subscriber.onCompleted();
            }
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
