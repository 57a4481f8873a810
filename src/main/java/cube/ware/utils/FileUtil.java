package cube.ware.utils;

import android.content.Context;
import android.net.Uri;

import com.midetro.lib_common.LibExtKt;

/**
 * File helpers of the message screens.
 */
public class FileUtil {

    /**
     * A readable size, e.g. "1.5 MB".
     */
    public static String formatFileSize(Context context, long size) {
        return LibExtKt.formatFileSize(size);
    }

    /**
     * The file path behind a file or content uri, or null.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        return LibExtKt.getPathFromUri(uri, context);
    }
}
