/* Stand-in for ExoPlayer's renderers factory (see VideoPlayer). */
package com.sdk.pixelCinema;

public final class PlayerFactory {
    public final PlayerContext playerContext;
    public final int mode;

    public PlayerFactory(PlayerContext playerContext, int mode) {
        this.playerContext = playerContext;
        this.mode = mode;
    }
}
