/*
 * Reports whether the active network is connected, reading it through the application Context that
 * CommonUtil supplies.
 */
package com.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.common.CommonUtil;

/**
 * Network state.
 */
public class NetworkUtil {

    public static boolean isNetAvailable() {
        ConnectivityManager manager = (ConnectivityManager) CommonUtil.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
