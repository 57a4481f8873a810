package com.gallevel.file_picker;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The icon of a file by its extension (without the dot); unknown ones get the plain file icon.
 */
public class FileIconMapper {
    private static final Map<String, Integer> ICONS = new HashMap<>();

    static {
        put(R.drawable.fp_ic_file_doc, "doc", "docx", "wps");
        put(R.drawable.fp_ic_file_xls, "xls", "xlsx", "csv");
        put(R.drawable.fp_ic_file_ppt, "ppt", "pptx");
        put(R.drawable.fp_ic_file_pdf, "pdf");
        put(R.drawable.fp_ic_file_txt, "txt", "log", "md");
        put(R.drawable.fp_ic_file_zip, "zip", "rar", "7z", "tar", "gz");
        put(R.drawable.fp_ic_file_image, "jpg", "jpeg", "png", "gif", "bmp", "webp");
        put(R.drawable.fp_ic_file_video, "mp4", "3gp", "mkv", "avi", "mov", "wmv", "flv");
        put(R.drawable.fp_ic_file_audio, "mp3", "wav", "aac", "amr", "m4a", "flac");
    }

    private static void put(int icon, String... extensions) {
        for (String extension : extensions) {
            ICONS.put(extension, icon);
        }
    }

    public static int getIcon(String extension) {
        Integer icon = extension == null ? null : ICONS.get(extension.toLowerCase(Locale.ROOT));
        return icon != null ? icon : R.drawable.fp_ic_file_unknown;
    }
}
