/*
 * Handles taps on the featured title's detail view. It copies the first result held by its
 * ThumbnailCallback into AppConfig's static fields, then opens DetailActivity for a movie or
 * MoreActivity for a series.
 */
package com.movie.pixelcinema.Fragment;

import android.content.Intent;
import android.view.View;

import com.movie.pixelcinema.BestOfList.MoreActivity;
import com.movie.pixelcinema.activity.DetailActivity;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.MovieResponse;

public final class MovieDetailClickListener implements View.OnClickListener {
    /**
     * Supplies both the result to copy and the fragment used to launch the next screen.
     */
    public final ThumbnailCallback callback;

    public MovieDetailClickListener(ThumbnailCallback callback) {
        this.callback = callback;
    }
    @Override
    public final void onClick(View view) {

        // Every value comes from get(0), so the result list must not be empty. The watch button in
        // ThumbnailCallback copies the same fields, but this listener stores the watch type in
        // movieWatchType rather than watchType.
        AppConfig.currentTitle = ((MovieResponse) this.callback.result.data).getResults()
                .get(0).getTitle();
        AppConfig.pageTitle = ((MovieResponse) callback.result.data).getResults()
                .get(0).getTitle();
        AppConfig.movieCasting = ((MovieResponse) callback.result.data).getResults()
                .get(0).getCasting();
        AppConfig.castAndCrew = ((MovieResponse) callback.result.data).getResults()
                .get(0).getCastAndCrew();
        AppConfig.thumbnailUrl = ((MovieResponse) callback.result.data).getResults()
                .get(0).getThumbnail();
        AppConfig.movieDownloadButton = ((MovieResponse) callback.result.data).getResults()
                .get(0).isDownloadButton();
        AppConfig.movieInternetText = ((MovieResponse) callback.result.data).getResults()
                .get(0).getInternetText();
        AppConfig.rating = ((MovieResponse) callback.result.data).getResults()
                .get(0).getRating();
        AppConfig.releaseYear = ((MovieResponse) callback.result.data).getResults()
                .get(0).getReleaseYear();

        AppConfig.downloadAd = ((MovieResponse) callback.result.data).getResults()
                .get(0).getDownloadAd();
        AppConfig.watchAd = ((MovieResponse) callback.result.data).getResults()
                .get(0).getWatchAd();
        AppConfig.webWatchAd = ((MovieResponse) callback.result.data).getResults()
                .get(0).getWebWatchAd();

        AppConfig.downloadLink = ((MovieResponse) callback.result.data).getResults()
                .get(0).getDownloadLink();
        AppConfig.movieWatchType = ((MovieResponse) callback.result.data).getResults()
                .get(0).getWatchType();
        AppConfig.videoUrl = ((MovieResponse) callback.result.data).getResults()
                .get(0).getLink();


        AppConfig.title = ((MovieResponse) callback.result.data).getResults()
                .get(0).getTitle();

        // An empty seriesApiLink marks a movie, so isSeries is cleared and DetailActivity opens.
        // Otherwise the link is stored and MoreActivity opens, and this branch does not set
        // isSeries.
        if (((MovieResponse) callback.result.data).getResults().get(0).getSeriesApiLink().
                equalsIgnoreCase("")) {
            AppConfig.isSeries = false;
            this.callback.fragment.openActivity(new Intent(this.callback.fragment.getHostActivity(), DetailActivity.class));

        } else {
            AppConfig.seriesApiLink = ((MovieResponse) callback.result.data).getResults()
                    .get(0).getSeriesApiLink();
            this.callback.fragment.openActivity(new Intent(this.callback.fragment.getHostActivity(), MoreActivity.class));

        }

    }
}
