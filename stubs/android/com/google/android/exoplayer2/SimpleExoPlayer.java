/*
 * Stand-in for ExoPlayer 2.10/2.11's SimpleExoPlayer (com.google.android.exoplayer2; ExoPlayer 2.x
 * is not served by Maven Central), written from the project's FVideoViewFragment. It plays
 * nothing: it keeps the state its caller sets and reads back (play-when-ready, window and
 * position, the media source), and the position stays where the last seek put it.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {
    private boolean playWhenReady;
    private int currentWindowIndex;
    private long currentPosition;
    private MediaSource mediaSource;

    SimpleExoPlayer() {
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void seekTo(int windowIndex, long positionMs) {
        currentWindowIndex = windowIndex;
        currentPosition = positionMs;
    }

    /** resetPosition starts at the beginning instead of the last seek; nothing else is held to reset. */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        if (resetPosition) {
            seekTo(0, 0);
        }
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public int getCurrentWindowIndex() {
        return currentWindowIndex;
    }

    public void release() {
        mediaSource = null;
    }
}
