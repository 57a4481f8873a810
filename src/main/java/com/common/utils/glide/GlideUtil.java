/*
 * Builds Glide requests for ImageViews from a URL, file or resource, with optional circle crop,
 * rounded corners, or blur followed by a circle; into applies dontAnimate when the flag is set.
 * BlurTransformation shrinks the image by SAMPLING in each dimension, runs three row-then-column
 * box-blur passes with a sliding sum, and returns the small result. Its ID string drives equals,
 * hashCode and the disk cache key, so a cached blurred image is found again for the same source.
 */
package com.common.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Image loading into ImageViews with Glide. The placeholder also shows when the load fails; the
 * dontAnimate flag turns off Glide's transition and GIF animation (used for avatars in lists).
 */
public class GlideUtil {

    /**
     * This overload sets no placeholder or error image, unlike the others.
     */
    public static void loadImage(String url, Context context, ImageView imageView, boolean dontAnimate) {
        into(Glide.with(context).load(url), imageView, dontAnimate);
    }

    public static void loadImage(File file, Context context, ImageView imageView, int placeholder) {
        Glide.with(context).load(file).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadImage(int resId, Context context, ImageView imageView, int placeholder, boolean dontAnimate) {
        into(Glide.with(context).load(resId).placeholder(placeholder).error(placeholder), imageView, dontAnimate);
    }

    public static void loadCircleImage(String url, Context context, ImageView imageView, int placeholder) {
        loadCircleImage(url, context, imageView, placeholder, false);
    }

    public static void loadCircleImage(String url, Context context, ImageView imageView, int placeholder, boolean dontAnimate) {
        into(Glide.with(context).load(url).placeholder(placeholder).error(placeholder).circleCrop(), imageView, dontAnimate);
    }

    /**
     * Center-cropped, with corners of radius px.
     */
    public static void loadRoundImage(String url, Context context, ImageView imageView, int radius, int placeholder) {
        // CenterCrop runs first, so the corners are rounded on the cropped bitmap that fills the
        // view rather than on the uncropped image, whose corners the crop could cut away.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    /**
     * Blurred, then cut to a circle (a blurred avatar as a backdrop).
     */
    public static void loadCircleBlurImage(String url, Context context, ImageView imageView, int placeholder) {
        // The blur runs before CircleCrop so the circle's edge stays sharp instead of being
        // smeared by the blur.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new BlurTransformation(), new CircleCrop()).into(imageView);
    }

    private static <T> void into(RequestBuilder<T> request, ImageView imageView, boolean dontAnimate) {
        (dontAnimate ? request.dontAnimate() : request).into(imageView);
    }

    /**
     * Box blur (three passes, close to a Gaussian) of the image scaled down by SAMPLING.
     */
    private static class BlurTransformation extends BitmapTransformation {

        /**
         * The ID names this transformation in Glide's memory and disk caches; it does not include
         * SAMPLING or RADIUS, so changing them without changing ID would let earlier cached blurs
         * be reused.
         */
        private static final String ID = "com.common.utils.glide.GlideUtil.BlurTransformation";
        private static final int SAMPLING = 4;
        private static final int RADIUS = 6;

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Integer division reaches zero for sides shorter than SAMPLING, so each side is held
            // at least 1; a 3x10 image becomes 1x2.
            int width = Math.max(1, toTransform.getWidth() / SAMPLING);
            int height = Math.max(1, toTransform.getHeight() / SAMPLING);
            Bitmap scaled = Bitmap.createScaledBitmap(toTransform, width, height, true);
            int[] pixels = new int[width * height];
            scaled.getPixels(pixels, 0, width, 0, 0, width, height);
            // createScaledBitmap can return the source itself when the size is unchanged, which
            // here happens only for a 1x1 image; that bitmap belongs to Glide and is not recycled.
            if (scaled != toTransform) {
                scaled.recycle();
            }
            int[] buffer = new int[pixels.length];
            // Each pass blurs rows into buffer and then columns back into pixels, so after the
            // loop the result is in pixels.
            for (int pass = 0; pass < 3; pass++) {
                // Rows: each line is width pixels long at step 1, and lines start width apart.
                blur(pixels, buffer, width, height, 1, width);
                // Columns: each line is height pixels long at step width, and lines start one
                // pixel apart.
                blur(buffer, pixels, height, width, width, 1);
            }
            // setPixels overwrites every pixel of the pooled bitmap, so whatever it held before
            // does not matter.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            result.setPixels(pixels, 0, width, 0, 0, width, height);
            return result;
        }

        /**
         * Averages each pixel with its RADIUS neighbours on both sides, along one direction: the
         * image is read as lines of length pixels, step apart within a line and lineStep apart
         * from one line to the next.
         */
        private static void blur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
            // With RADIUS 6 the window holds 13 pixels, and each channel sum is divided by 13.
            int window = 2 * RADIUS + 1;
            for (int line = 0; line < lines; line++) {
                int base = line * lineStep;
                int a = 0, r = 0, g = 0, b = 0;
                // Positions outside the line repeat the edge pixel, so for i = 0 the window holds
                // pixel 0 seven times plus pixels 1 to 6.
                for (int k = -RADIUS; k <= RADIUS; k++) {
                    int c = in[base + clamp(k, length) * step];
                    // Alpha uses the unsigned shift; >> would sign-extend alpha values of 128 and
                    // up into negative numbers.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                for (int i = 0; i < length; i++) {
                    out[base + i * step] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | b / window;
                    // Sliding window: after writing i, the pixel at i - RADIUS leaves and the
                    // pixel at i + RADIUS + 1 enters, giving the sums for i + 1 at a constant cost
                    // per pixel.
                    int leaving = in[base + clamp(i - RADIUS, length) * step];
                    int entering = in[base + clamp(i + RADIUS + 1, length) * step];
                    a += (entering >>> 24) - (leaving >>> 24);
                    r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                    g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                    b += (entering & 0xff) - (leaving & 0xff);
                }
            }
        }

        private static int clamp(int index, int length) {
            return index < 0 ? 0 : Math.min(index, length - 1);
        }

        @Override
        public boolean equals(Object o) {
            // All instances are equal because none has per-instance settings, which matches the
            // constant hashCode.
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        }
    }
}
