/*
 * Stand-in for ExoPlayer 2.10/2.11's MediaSource (com.google.android.exoplayer2; not served by
 * Maven Central): the media a player is prepared with (see SimpleExoPlayer).
 */
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
