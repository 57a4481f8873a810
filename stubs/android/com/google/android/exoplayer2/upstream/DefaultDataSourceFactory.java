/*
 * Stand-in for ExoPlayer 2.10/2.11's DefaultDataSourceFactory (com.google.android.exoplayer2; not
 * served by Maven Central), written from the project's FVideoViewFragment: where media is read
 * from (the context for local and content URIs, the user agent for HTTP). The stand-in player
 * reads nothing (see SimpleExoPlayer).
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {
    private final Context context;
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
