/*
 * Stand-in for ExoPlayer 2.10/2.11's PlayerView (com.google.android.exoplayer2.ui; not served by
 * Maven Central), the view FVideoViewFragment's layout shows its player in. The stand-in player
 * plays nothing, so the view stays empty; it holds the player it is given.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    private SimpleExoPlayer player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }
}
