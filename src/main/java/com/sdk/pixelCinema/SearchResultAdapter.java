/*
 * StaticMovieAdapter for SearchActivity's results; it adds nothing to its parent, so binding and
 * taps behave exactly as in StaticMovieAdapter.
 */
package com.sdk.pixelCinema;

import com.movie.pixelcinema.SearchFeature.SearchActivity;
import com.movie.pixelcinema.adapter.StaticMovieAdapter;

import java.util.List;

/** The titles that match the search; a tap opens the title's detail. */
public final class SearchResultAdapter extends StaticMovieAdapter {
    public SearchResultAdapter(SearchActivity activity, List<MovieInfo> results) {
        super(activity, results);
    }
}
