/*
 * Part of the EasyPhotos 3.x stand-in (com.huantansheng.easyphotos, JitPack; not on Maven
 * Central): an activity without a view of its own, started by EasyPhotos.AlbumBuilder.start. It
 * opens Android's picker (ACTION_GET_CONTENT, images) or camera (ACTION_IMAGE_CAPTURE into a
 * file of getExternalFilesDir(Pictures), shared through the caller's FileProvider), and
 * finishes with RESULT_OK and the images as an ArrayList<Photo> under "keyOfEasyPhotosResult",
 * or RESULT_CANCELED when nothing was picked or taken. Each Photo has a readable file: the
 * MediaStore file when the provider names one, else a copy in the cache directory.
 * The app's manifest declares it (a translucent theme suits it).
 */
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_CAMERA = "easyphotos.camera";
    public static final String EXTRA_COUNT = "easyphotos.count";
    public static final String EXTRA_GIF = "easyphotos.gif";
    public static final String EXTRA_AUTHORITY = "easyphotos.authority";
    private static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    private static final String STATE_CAMERA_FILE = "easyphotos.cameraFile";
    private static final int PICK = 1;
    private static final int TAKE = 2;

    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String file = savedInstanceState.getString(STATE_CAMERA_FILE);
            cameraFile = file == null ? null : new File(file);
            return;
        }
        try {
            if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
                File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
                    finishWith(null);
                    return;
                }
                cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                Uri output = FileProvider.getUriForFile(this, getIntent().getStringExtra(EXTRA_AUTHORITY), cameraFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, output)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, TAKE);
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                        .setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_COUNT, 1) > 1);
                startActivityForResult(intent, PICK);
            }
        } catch (ActivityNotFoundException e) {
            finishWith(null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraFile.getPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Photo> photos = new ArrayList<>();
        if (resultCode == RESULT_OK && requestCode == TAKE && cameraFile != null && cameraFile.length() > 0) {
            Uri uri = FileProvider.getUriForFile(this, getIntent().getStringExtra(EXTRA_AUTHORITY), cameraFile);
            photos.add(photo(uri, cameraFile.getPath()));
        } else if (resultCode == RESULT_OK && requestCode == PICK && data != null) {
            int count = getIntent().getIntExtra(EXTRA_COUNT, 1);
            boolean gif = getIntent().getBooleanExtra(EXTRA_GIF, true);
            for (Uri uri : picked(data)) {
                // The system picker lets the user select any number of images, so picks beyond
                // count are dropped here without notice, whereas the EasyPhotos album stops the
                // selection once count images are chosen.
                if (photos.size() == count) {
                    break;
                }
                // With GIFs turned off, the system picker still lists and returns them, so they
                // are skipped here after the pick, whereas the EasyPhotos album leaves them out of
                // the list the user chooses from.
                if (!gif && "image/gif".equals(getContentResolver().getType(uri))) {
                    continue;
                }
                String path = readablePath(uri);
                if (path != null) {
                    photos.add(photo(uri, path));
                }
            }
        }
        finishWith(photos.isEmpty() ? null : photos);
    }

    private static List<Uri> picked(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private static Photo photo(Uri uri, String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        return new Photo(uri, path, new File(path).length(), bounds.outWidth, bounds.outHeight);
    }

    /** The file behind uri: its own path, the MediaStore file, or a copy in the cache directory. */
    private String readablePath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            // a provider without that column
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File dir = new File(getCacheDir(), "easyphotos");
        File copy = new File(dir, "IMG_" + System.nanoTime() + (extension == null ? "" : "." + extension));
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null || !(dir.isDirectory() || dir.mkdirs())) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return copy.getPath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private void finishWith(ArrayList<Photo> photos) {
        if (photos == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(RESULT_PHOTOS, photos));
        }
        finish();
    }
}
