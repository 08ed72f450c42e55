/*
 * Supplies ListPageFragment with a movie request for AppConfig.latestUrl and takes the titles from
 * the response's results.
 */
package com.sdk.pixelCinema;

import java.util.List;

/** The All Movies page: the titles of the config's latest URL. */
public final class AllMoviesFragment extends ListPageFragment {
    @Override
    protected ApiCall<MovieResponse> request() {
        return ApiClientHolder.getInstance().getService().getMovies(AppConfig.latestUrl);
    }

    @Override
    protected List<MovieInfo> items(MovieResponse response) {
        return response.getResults();
    }
}
