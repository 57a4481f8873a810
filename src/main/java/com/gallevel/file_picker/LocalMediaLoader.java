/*
 * loadAllImage runs query on a new thread and hands the result to the listener through
 * runOnUiThread. query asks the MediaStore Files table for pictures and/or videos, newest first,
 * and skips rows without a path or whose file is gone. Each remaining item is added both to the
 * overall folder and to the folder of its parent directory. Folders are built fresh on each call,
 * and nothing is kept between loads.
 */
package com.gallevel.file_picker;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.gallevel.file_picker.entity.LocalMedia;
import com.gallevel.file_picker.entity.LocalMediaFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's pictures and videos from MediaStore off the main thread. The first folder
 * handed back holds every item ("全部"), the others one per directory. type 2 loads videos only,
 * any other type pictures and videos.
 */
public class LocalMediaLoader {
    /**
     * query reads these columns by index, 0 to 5, so this order must match the getString, getLong
     * and getInt calls there.
     */
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Video.VideoColumns.DURATION
    };

    private final Activity activity;
    private final int type;

    public interface LocalMediaLoadListener {
        void loadComplete(List<LocalMediaFolder> folders);
    }

    public LocalMediaLoader(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public void loadAllImage(final LocalMediaLoadListener listener) {
        // Each call starts its own thread, so two calls run two queries and each result reaches
        // the listener separately.
        new Thread(() -> {
            final List<LocalMediaFolder> folders = query();
            activity.runOnUiThread(() -> listener.loadComplete(folders));
        }).start();
    }

    private List<LocalMediaFolder> query() {
        // The number of ? placeholders must match args: one for videos only, or two joined by OR
        // for pictures and videos.
        String selection = type == 2
                ? MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                : MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        String[] args = type == 2
                ? new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)}
                : new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        Uri uri = MediaStore.Files.getContentUri("external");
        LocalMediaFolder all = new LocalMediaFolder("全部");
        // Insertion order keeps the folders in the order in which their newest item appears, since
        // rows arrive newest first.
        Map<String, LocalMediaFolder> byDir = new LinkedHashMap<>();
        try (Cursor cursor = activity.getContentResolver().query(uri, PROJECTION, selection, args,
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || !new File(path).exists()) continue;
                int mediaType = cursor.getInt(4) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO ? 2 : 1;
                // DATE_MODIFIED is in seconds. Multiplying by 1000 gives milliseconds like
                // File.lastModified, so 5 becomes 5000.
                LocalMedia media = new LocalMedia(path, cursor.getString(1), cursor.getLong(2),
                        cursor.getLong(3) * 1000, cursor.getLong(5), mediaType);
                all.getImages().add(media);
                // Grouped by the full parent path, so two directories with the same name stay
                // separate folders that show the same name.
                String dir = new File(path).getParent();
                LocalMediaFolder folder = byDir.get(dir);
                if (folder == null) {
                    folder = new LocalMediaFolder(new File(dir).getName());
                    byDir.put(dir, folder);
                }
                folder.getImages().add(media);
            }
        }
        List<LocalMediaFolder> folders = new ArrayList<>();
        // With no matching items the list is empty, without even the overall folder.
        if (!all.getImages().isEmpty()) {
            folders.add(all);
            folders.addAll(byDir.values());
        }
        return folders;
    }
}
