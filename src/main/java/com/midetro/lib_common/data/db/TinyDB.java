/*
 * Every put opens its own editor and calls apply(), so a read right after sees the new value while
 * the disk write finishes in the background; several puts in a row are separate writes.
 */
package com.midetro.lib_common.data.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Key-value store of the app's settings on the default SharedPreferences; images are kept as PNG
 * files.
 */
public class TinyDB {

    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        // Package name plus "_preferences" in private mode is the file
        // PreferenceManager.getDefaultSharedPreferences uses, so both see the same values.
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Saves the bitmap as PNG in folder/imageName; returns the file's path, or null on failure.
     */
    public String putImage(String folder, String imageName, Bitmap bitmap) {
        File dir = new File(folder);
        // A folder that exists is used as it is; mkdirs failing ends with null before any file is
        // opened.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, imageName);
        // An existing file of the same name is overwritten; try-with-resources closes the stream
        // before the path is returned.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect on the result.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Decodes the image at path; null when there is none.
     */
    public Bitmap getImage(String path) {
        // Also null when the file exists but cannot be decoded as an image.
        return BitmapFactory.decodeFile(path);
    }
}
