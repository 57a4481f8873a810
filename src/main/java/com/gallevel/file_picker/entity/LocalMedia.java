package com.gallevel.file_picker.entity;

import java.io.File;
import java.util.List;

/**
 * One row of the pickers: a local picture, video, file or folder. type 1 is a picture, 2 a video,
 * 0 anything else. Two rows are equal when their paths are.
 */
public class LocalMedia {
    public String path;
    public String name;
    public long size;
    public long lastUpdateAt;
    public long duration;
    public int type;
    public int position;
    public boolean isChecked;
    public boolean isDirectory;

    public LocalMedia() {
    }

    public LocalMedia(String path, String name, long size, long lastUpdateAt, long duration, int type) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.lastUpdateAt = lastUpdateAt;
        this.duration = duration;
        this.type = type;
    }

    /**
     * A row for the file, checked when the file is among the selected ones.
     */
    public static LocalMedia convertFromFile(File file, List<LocalMedia> selectedMedias) {
        LocalMedia media = new LocalMedia(file.getAbsolutePath(), file.getName(), file.length(), file.lastModified(), 0, 0);
        media.isDirectory = file.isDirectory();
        media.isChecked = selectedMedias != null && selectedMedias.contains(media);
        return media;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public long getLastUpdateAt() {
        return lastUpdateAt;
    }

    public long getDuration() {
        return duration;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalMedia)) return false;
        return path != null && path.equals(((LocalMedia) o).path);
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : 0;
    }
}
