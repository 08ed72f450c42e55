package com.movie.pixelcinema.activity;

import android.content.Intent;

import com.movie.pixelcinema.SearchFeature.SearchActivity;
import com.sdk.pixelCinema.ActionClickListener;

/**
 * Search button: a tap opens the search screen; a double tap does nothing more.
 */
public final class SearchClickListener extends ActionClickListener {
    @Override
    public final void onAction() {
        view.getContext().startActivity(new Intent(view.getContext(), SearchActivity.class).putExtra("searchType", "movie"));
    }

    @Override
    public final void onDoubleTap() {
    }
}
