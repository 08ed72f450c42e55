/*
 * Stand-in for the double-tap player view (com.github.vkay94.dtpv), which no registry serves here:
 * a plain frame that holds the player it is given and draws no video.
 */
package com.github.vkay94.dtpv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sdk.pixelCinema.VideoPlayer;

public class DoubleTapPlayerView extends FrameLayout {
    public VideoPlayer player;

    public DoubleTapPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hides the playback controls. */
    public void b() {
    }

    public void setPlayer(VideoPlayer player) {
        this.player = player;
    }
}
