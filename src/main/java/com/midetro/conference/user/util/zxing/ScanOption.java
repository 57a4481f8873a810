package com.midetro.conference.user.util.zxing;

import java.io.Serializable;

/**
 * 扫描二维码的配置
 */
public class ScanOption implements Serializable {

    /**
     * Serializable, like the listener; any field left unset stays 0.
     */
    public int cornerColor;//扫描线条 边角 颜色
    public int maskColor;//扫描界面遮罩颜色
    public int lineDrawable;//扫描线图片
    public int lineColor;//扫描线 颜色
    public int pointColor;//扫描点 颜色

}
