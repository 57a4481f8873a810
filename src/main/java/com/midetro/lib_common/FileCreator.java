package com.midetro.lib_common;

import com.midetro.lib_common.app.BaseApp;

import java.io.File;

/**
 * The app's folders, under its private files folder; each is made on first use.
 */
public class FileCreator {

    public static String imagePath = folder("image");
    public static String downloadPath = folder("download");
    public static String engineDownloadPath = folder("engine_download");

    public static String getImagePath() {
        return imagePath;
    }

    private static String folder(String name) {
        File dir = new File(BaseApp.instance.getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
