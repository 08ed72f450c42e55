/*
 * Stand-in for ExoPlayer's player, which no registry here serves in a form that links: it holds
 * the playlist and the play/pause state the app sets, and decodes nothing.
 */
package com.sdk.pixelCinema;

import java.util.ArrayList;
import java.util.List;

public final class VideoPlayer {
    public final PlayerBuilder builder;
    public final List<MediaItem> mediaItems = new ArrayList<>();
    public boolean playWhenReady;

    public VideoPlayer(PlayerBuilder builder) {
        this.builder = builder;
    }

    public void setMediaItems(List<MediaItem> items) {
        mediaItems.clear();
        mediaItems.addAll(items);
    }

    public void prepare() {
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /**
     * Only stops play, whereas ExoPlayer's release() also frees the player for good.
     */
    public void release() {
        playWhenReady = false;
    }
}
