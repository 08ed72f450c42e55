/* Stand-in for ExoPlayer's renderer context (see VideoPlayer). */
package com.sdk.pixelCinema;

import android.content.Context;

public final class PlayerContext {
    public final Context context;

    public PlayerContext(Context context) {
        this.context = context;
    }
}
