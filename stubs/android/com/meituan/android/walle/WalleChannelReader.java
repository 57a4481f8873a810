package com.meituan.android.walle;

import android.content.Context;

/**
 * Stand-in for Walle's channel reader (not served by Maven Central). The real library reads the
 * channel written into the APK's signing block at packaging time; builds of this project write no
 * channel, so there is none to read.
 */
public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
