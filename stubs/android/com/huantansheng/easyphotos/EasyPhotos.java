/*
 * Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos, JitPack; not on Maven Central),
 * written from the project's callers (InfoActivity/AvatarMoreDialog, P2PChatActivity,
 * GroupDetailActivity, CreateGroupActivity). createAlbum(...).start(code) and
 * createCamera(...).start(code) open EasyPhotosActivity, which hands on to Android's picker
 * (ACTION_GET_CONTENT) or camera (ACTION_IMAGE_CAPTURE) and answers the caller's
 * onActivityResult(code, RESULT_OK, data) with the images as an ArrayList<Photo> under
 * "keyOfEasyPhotosResult".
 */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public final class EasyPhotos {
    private EasyPhotos() {
    }

    /**
     * The album: Android's picker. It has no camera entry (every caller asks for none) and draws
     * its own thumbnails, so the engine is not used.
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, false);
    }

    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder(activity, true);
    }

    public static class AlbumBuilder {
        private final Activity activity;
        private final boolean camera;
        private int count = 1;
        private boolean gif = true;
        private String fileProviderAuthority;

        AlbumBuilder(Activity activity, boolean camera) {
            this.activity = activity;
            this.camera = camera;
        }

        /** Most images picked; 1 unless set. */
        public AlbumBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        /** false leaves GIF images out of the result. */
        public AlbumBuilder setGif(boolean gif) {
            this.gif = gif;
            return this;
        }

        /** The FileProvider through which the camera app writes the photo. */
        public AlbumBuilder setFileProviderAuthority(String authority) {
            fileProviderAuthority = authority;
            return this;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(activity, EasyPhotosActivity.class)
                    .putExtra(EasyPhotosActivity.EXTRA_CAMERA, camera)
                    .putExtra(EasyPhotosActivity.EXTRA_COUNT, count)
                    .putExtra(EasyPhotosActivity.EXTRA_GIF, gif)
                    .putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, fileProviderAuthority);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
