package com.movie.pixelcinema.activity;

import com.sdk.pixelCinema.ActionClickListener;

/**
 * Two-action click handler with both actions left empty.
 */
public final class SearchClickListener extends ActionClickListener {
    @Override
    public final void onAction() {
    }

    @Override
    public final void onDoubleTap() {
    }
}
