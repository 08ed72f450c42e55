/*
 * Supplies ListPageFragment with a series request for AppConfig.seriesUrl and reads the titles
 * from the response's series list, not from its results.
 */
package com.sdk.pixelCinema;

import java.util.List;

/** The All Series page: the series of the config's series URL. */
public final class AllSeriesFragment extends ListPageFragment {
    @Override
    protected ApiCall<MovieResponse> request() {
        return ApiClientHolder.getInstance().getService().getSeriesData(AppConfig.seriesUrl);
    }

    @Override
    protected List<MovieInfo> items(MovieResponse response) {
        return response.getSeries();
    }
}
