/*
 * Receives Drawable image-load results but ignores both success and failure, so a load can run
 * with no follow-up action.
 */
package com.movie.pixelcinema.activity;

import android.graphics.drawable.Drawable;

import com.sdk.pixelCinema.ImageLoadListener;

public final class DrawableListener implements ImageLoadListener<Drawable> {
    @Override // com.sdk.pixelCinema.ImageLoadListener
    public final void onResourceReady(Drawable drawable) {
    }

    @Override // com.sdk.pixelCinema.ImageLoadListener
    public final void onLoadFailed() {
    }
}
