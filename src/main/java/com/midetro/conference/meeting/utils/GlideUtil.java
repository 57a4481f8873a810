package com.midetro.conference.meeting.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * The meeting screens' image loading, context first; it loads through com.common's GlideUtil.
 */
public class GlideUtil {

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        loadCircleImage(context, url, imageView, 0);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView, int placeholder) {
        com.common.utils.glide.GlideUtil.loadCircleImage(url, context, imageView, placeholder);
    }
}
