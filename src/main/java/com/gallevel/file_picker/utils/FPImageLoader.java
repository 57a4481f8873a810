/*
 * Both helpers build Glide requests with the same placeholder, error image and center crop,
 * loading into the given ImageView.
 */
package com.gallevel.file_picker.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Thumbnails of the picture tab, through Glide (a video shows its first frame).
 */
public class FPImageLoader {

    public static void loadImage(String path, Context context, ImageView imageView, int placeholder, boolean asGif) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder).centerCrop();
        // asGif keeps the GIF animation; otherwise the image is decoded as a still bitmap.
        if (asGif) {
            Glide.with(context).asGif().load(path).apply(options).into(imageView);
        } else {
            Glide.with(context).asBitmap().load(path).apply(options).into(imageView);
        }
    }

    public static void loadVideo(Uri uri, Context context, ImageView imageView, int placeholder) {
        // frame(0) asks Glide's video decoder for the frame at time 0 microseconds.
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder).centerCrop().frame(0);
        Glide.with(context).asBitmap().load(uri).apply(options).into(imageView);
    }
}
