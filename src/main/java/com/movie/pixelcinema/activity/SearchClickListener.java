package com.movie.pixelcinema.activity;

import com.sdk.pixelCinema.TwoActionClickListener;

/**
 * Two-action click handler with both actions left empty.
 */
public final class SearchClickListener extends TwoActionClickListener {
    @Override
    public final void onFirstAction() {
    }

    @Override
    public final void onSecondAction() {
    }
}
