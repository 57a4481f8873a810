package com.gallevel.file_picker;

import com.gallevel.file_picker.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The files picked so far, shared by the picture and the file tab. LocalMedia equals by path, so a
 * row made again for the same file finds its entry.
 */
public class FPSelectedFileConfig {
    public List<LocalMedia> selectedMedias = new ArrayList<>();

    public int selectedFileNum() {
        return selectedMedias.size();
    }

    public void addFileToSelected(LocalMedia media) {
        if (!selectedMedias.contains(media)) {
            selectedMedias.add(media);
        }
    }

    public void removeSelectedFile(LocalMedia media) {
        selectedMedias.remove(media);
    }

    /**
     * 已选文件的总大小（字节）
     */
    public long selectedSize() {
        long total = 0;
        for (LocalMedia media : selectedMedias) {
            total += media.size;
        }
        return total;
    }
}
