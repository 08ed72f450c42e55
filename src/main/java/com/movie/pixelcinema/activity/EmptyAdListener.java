/*
 * An AdPreloader whose completion callback does nothing.
 */
package com.movie.pixelcinema.activity;

import com.sdk.pixelCinema.AdPreloader;

public final class EmptyAdListener implements AdPreloader {
    @Override
    public final void onComplete() {
    }
}
