/* Stand-in for ExoPlayer's player builder (see VideoPlayer). */
package com.sdk.pixelCinema;

import android.content.Context;

public final class PlayerBuilder {
    public final Context context;
    public PlayerFactory factory;
    /**
     * No check here reads this, whereas ExoPlayer's Builder throws on a second build().
     */
    public boolean built;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
