package com.gallevel.file_picker;

import android.app.Activity;

import java.io.Serializable;

/**
 * The limits and texts FilePicker hands to FPChooseMainActivity. Sizes are given in MB;
 * totalMaxSize is kept in bytes, as the pickers compare it with file sizes.
 */
public class FileConfiguration implements Serializable {
    public int maxFileNum = 9;
    public int requestCode;
    public int resultCode = Activity.RESULT_OK;
    /** MB */
    public int singleMaxSize = 1024;
    /** bytes */
    public long totalMaxSize = 1024L * 1024L * 1024L;
    public String okBtnTxt = "发送";

    /**
     * 单个文件大小上限（字节）
     */
    public long singleFileMax() {
        return singleMaxSize * 1024L * 1024L;
    }
}
