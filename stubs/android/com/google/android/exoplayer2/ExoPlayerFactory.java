/*
 * Stand-in for ExoPlayer 2.10/2.11's ExoPlayerFactory (com.google.android.exoplayer2; ExoPlayer
 * 2.x is not served by Maven Central), written from the project's FVideoViewFragment. The player
 * it makes plays nothing (see SimpleExoPlayer).
 */
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer();
    }
}
