package com.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * App file locations.
 */
public class FileUtil {

    /**
     * The path of the folder dirName in the app's external files folder, or in its internal files
     * folder when external storage is not mounted. The folder itself is not created.
     */
    public static String getFilePath(Context context, String dirName) {
        File root = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            root = context.getExternalFilesDir(null);
        }
        if (root == null) {
            root = context.getFilesDir();
        }
        return new File(root, dirName).getAbsolutePath();
    }
}
