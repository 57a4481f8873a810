/*
 * Serializable callback that receives the decoded scan text with the Activity that scanned it.
 */
package com.midetro.conference.user.util.zxing;

import android.app.Activity;

import java.io.Serializable;

/**
 * 扫描成功的监听
 *
 */
public interface ScanFinishListener extends Serializable {

    void onScanFinish(String result, Activity activity);

}
