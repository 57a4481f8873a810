/*
 * Collects the picker settings in one FileConfiguration. Each setter changes one field and returns
 * the builder so calls chain, and build sends that configuration to FPChooseMainActivity with
 * startActivityForResult.
 */
package com.gallevel.file_picker;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the file picker: FilePicker.from(activity).maxNum(9).requestCode(1).build(). The picked
 * paths come back to onActivityResult under "FILE_LIST" (ArrayList of String), with the result
 * code given (RESULT_OK unless set).
 */
public class FilePicker {
    private final Activity activity;
    private final FileConfiguration configuration = new FileConfiguration();

    private FilePicker(Activity activity) {
        this.activity = activity;
    }

    public static FilePicker from(Activity activity) {
        return new FilePicker(activity);
    }

    public FilePicker maxNum(int maxNum) {
        configuration.maxFileNum = maxNum;
        return this;
    }

    public FilePicker requestCode(int requestCode) {
        configuration.requestCode = requestCode;
        return this;
    }

    public FilePicker resultCode(int resultCode) {
        configuration.resultCode = resultCode;
        return this;
    }

    /**
     * 单个文件大小上限，单位 M
     */
    public FilePicker maxSingleSize(int sizeInM) {
        // Stays in MB; FileConfiguration.singleFileMax converts it to bytes when it is needed.
        configuration.singleMaxSize = sizeInM;
        return this;
    }

    /**
     * 所选文件总大小上限，单位 M
     */
    public FilePicker maxTotalSize(int sizeInM) {
        // Converted to bytes here with long arithmetic: maxTotalSize(100) stores 104857600, and
        // values of 2048 MB and above do not overflow int.
        configuration.totalMaxSize = sizeInM * 1024L * 1024L;
        return this;
    }

    public FilePicker okBtnTxt(String text) {
        configuration.okBtnTxt = text;
        return this;
    }

    public void build() {
        Intent intent = new Intent(activity, FPChooseMainActivity.class);
        intent.putExtra(FPChooseMainActivity.EXTRA_CONFIGURATION, configuration);
        // Without a call to requestCode(), the request code is 0.
        activity.startActivityForResult(intent, configuration.requestCode);
    }
}
