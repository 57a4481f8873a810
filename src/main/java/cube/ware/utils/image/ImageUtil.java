package cube.ware.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.common.utils.ScreenUtil;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image helpers: bubble thumbnail size, EXIF rotation.
 */
public class ImageUtil {

    /**
     * The size {width, height} a picture of this size takes in a chat bubble: at most 150 dp on
     * its long side, at least 72 dp on each side, aspect kept.
     */
    public static int[] getThumbnailDisplaySize(Context context, int width, int height) {
        int max = ScreenUtil.dip2px(150);
        int min = ScreenUtil.dip2px(72);
        if (width <= 0 || height <= 0) {
            return new int[]{min, min};
        }
        float scale = Math.min(1f, (float) max / Math.max(width, height));
        return new int[]{Math.max(min, Math.round(width * scale)), Math.max(min, Math.round(height * scale))};
    }

    /**
     * The rotation (0, 90, 180, 270) the EXIF data of the file asks for.
     */
    public static int readImageDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotateImage(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes bitmap as JPEG at the given quality over path.
     */
    public static boolean saveImage(String path, Bitmap bitmap, int quality) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
