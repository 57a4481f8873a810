/*
 * Stand-in for ExoPlayer 2.10/2.11's ProgressiveMediaSource (com.google.android.exoplayer2; not
 * served by Maven Central), written from the project's FVideoViewFragment: a media file at a URI,
 * read through a data source factory. The stand-in player reads nothing (see SimpleExoPlayer).
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class ProgressiveMediaSource implements MediaSource {
    private final Uri uri;
    private final DefaultDataSourceFactory dataSourceFactory;

    private ProgressiveMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public static final class Factory {
        private final DefaultDataSourceFactory dataSourceFactory;

        public Factory(DefaultDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ProgressiveMediaSource createMediaSource(Uri uri) {
            return new ProgressiveMediaSource(uri, dataSourceFactory);
        }
    }
}
