/*
 * Holds a display name plus a mutable list that LocalMediaLoader fills through getImages; the list
 * starts empty and is never replaced.
 */
package com.gallevel.file_picker.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of local pictures and videos.
 */
public class LocalMediaFolder {
    private String name;
    private List<LocalMedia> images = new ArrayList<>();

    public LocalMediaFolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<LocalMedia> getImages() {
        return images;
    }
}
