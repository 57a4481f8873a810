/*
 * Maps a file extension to a drawable resource id with one switch on the lower-cased text, each
 * icon covering a family of extensions such as spreadsheets, archives, images, video or audio.
 */
package com.gallevel.file_picker;

import java.util.Locale;

/**
 * The icon shown for a file, chosen by its extension (without the dot, any case); an unknown or
 * missing extension gets the generic icon.
 */
public class FileIconMapper {

    public static int getIcon(String extension) {
        // Expects the bare extension, as FileUtil.getFileExtension gives it. "PDF" matches pdf
        // through Locale.ROOT lower-casing, but ".pdf" or a null value falls to the generic icon.
        String ext = extension == null ? "" : extension.toLowerCase(Locale.ROOT);
        switch (ext) {
            case "xls":
            case "xlsx":
            case "csv":
                return R.drawable.ic_file_excel;
            case "doc":
            case "docx":
                return R.drawable.ic_file_word;
            case "ppt":
            case "pptx":
                return R.drawable.ic_file_ppt;
            case "pdf":
                return R.drawable.ic_file_pdf;
            case "txt":
                return R.drawable.ic_file_txt;
            case "zip":
            case "rar":
            case "7z":
                return R.drawable.ic_file_rar;
            case "png":
            case "jpg":
            case "jpeg":
            case "gif":
            case "bmp":
            case "webp":
                return R.drawable.ic_file_png;
            case "mp4":
            case "avi":
            case "mov":
            case "mkv":
            case "3gp":
                return R.drawable.ic_file_video;
            case "mp3":
            case "wav":
            case "aac":
            case "amr":
            case "m4a":
                return R.drawable.ic_file_voice;
            default:
                return R.drawable.ic_file_other;
        }
    }
}
