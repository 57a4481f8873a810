package com.midetro.lib_common.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Whether the app may draw windows over other apps (the floating window needs it).
 */
public class FloatPermissionUtil {

    public static boolean hasPermission(Context context) {
        // Before Android 6 the permission is granted at install.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
