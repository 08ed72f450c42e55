/*
 * Receives the outcome of loading the featured title's thumbnail and finishes the featured
 * section. On success it hides the spinner and applies the AppConfig visibility switches. It also
 * records whether the title is a series, along with its title, and wires the detail, share and
 * watch buttons to the held result. On failure it hides the actions and shows the try-again
 * button, whose handler calls showMainMovie again with a new callback. The result is kept as a raw
 * ResultWrapper, so each read casts data to MovieResponse.
 */
package com.movie.pixelcinema.Fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.movie.pixelcinema.AppController;
import com.movie.pixelcinema.VideoPlayer.PlayerActivity;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.ImageLoadListener;
import com.sdk.pixelCinema.MovieResponse;
import com.sdk.pixelCinema.ResultWrapper;

public final class ThumbnailCallback implements ImageLoadListener<Drawable> {
    public final BestOfMainFragment fragment;
    public final ResultWrapper result;

    public ThumbnailCallback(final BestOfMainFragment fragment, final ResultWrapper result) {
        this.fragment = fragment;
        this.result = result;

    }

    @Override
    public final void onResourceReady(Drawable resource) {
        fragment.mainMovieProgressBar.setVisibility(View.GONE);
        fragment.tryAgainButton.setVisibility(View.GONE);

        // The label comes from AppConfig.mainMovieTitle and replaces any "Not Playable" text that
        // showMainMovie set.
        fragment.watchNowButton.setText(AppConfig.mainMovieTitle);

        if (AppConfig.downloadVisibility.equalsIgnoreCase("visible")) {
            fragment.downloadLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.downloadLayout.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the watch button's space in the layout, while the other sections use
        // GONE.
        if (AppConfig.watchNowVisibility.equalsIgnoreCase("visible")) {
            fragment.watchNowButton.setVisibility(View.VISIBLE);
            fragment.watchNowButton.setEnabled(true);
            fragment.watchNowButton.setClickable(true);
        } else {
            fragment.watchNowButton.setVisibility(View.INVISIBLE);
            fragment.watchNowButton.setEnabled(false);
            fragment.watchNowButton.setClickable(false);
        }

        if (AppConfig.detailVisibility.equalsIgnoreCase("visible")) {
            fragment.detailLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.detailLayout.setVisibility(View.GONE);
        }

        if (AppConfig.mainShaderVisibility.equalsIgnoreCase("visible")) {
            fragment.mainMovieShader.setVisibility(View.VISIBLE);
        } else {
            fragment.mainMovieShader.setVisibility(View.GONE);
        }


        // isSeries and currentTitle are set here, before any tap, because ShareClickListener reads
        // both when its button is pressed.
        if (((MovieResponse) result.data).getResults().get(0).getSeriesApiLink().equalsIgnoreCase("")) {
            AppConfig.isSeries = false;
        } else {
            AppConfig.isSeries = true;
        }
        AppConfig.currentTitle = ((MovieResponse) result.data).getResults().get(0).getTitle();

        // Each successful load replaces the three click listeners, so after a retry they point at
        // this callback's result.
        fragment.detailLayout.setOnClickListener(new MovieDetailClickListener(this));

        fragment.downloadLayout.setOnClickListener(new ShareClickListener(this));

        fragment.watchNowButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Copies the first result into AppConfig at tap time, the same fields the
                        // detail listener copies, with the watch type stored in watchType.
                        AppConfig.currentTitle = ((MovieResponse) result.data).getResults()
                                .get(0).getTitle();
                        AppConfig.pageTitle = ((MovieResponse) result.data).getResults()
                                .get(0).getTitle();
                        AppConfig.movieCasting = ((MovieResponse) result.data).getResults()
                                .get(0).getCasting();
                        AppConfig.castAndCrew = ((MovieResponse) result.data).getResults()
                                .get(0).getCastAndCrew();
                        AppConfig.thumbnailUrl = ((MovieResponse) result.data).getResults()
                                .get(0).getThumbnail();
                        AppConfig.movieDownloadButton = ((MovieResponse) result.data).getResults()
                                .get(0).isDownloadButton();
                        AppConfig.movieInternetText = ((MovieResponse) result.data).getResults()
                                .get(0).getInternetText();
                        AppConfig.rating = ((MovieResponse) result.data).getResults()
                                .get(0).getRating();
                        AppConfig.releaseYear = ((MovieResponse) result.data).getResults()
                                .get(0).getReleaseYear();

                        AppConfig.downloadAd = ((MovieResponse) result.data).getResults()
                                .get(0).getDownloadAd();
                        AppConfig.watchAd = ((MovieResponse) result.data).getResults()
                                .get(0).getWatchAd();
                        AppConfig.webWatchAd = ((MovieResponse) result.data).getResults()
                                .get(0).getWebWatchAd();

                        AppConfig.downloadLink = ((MovieResponse) result.data).getResults()
                                .get(0).getDownloadLink();
                        AppConfig.watchType = ((MovieResponse) result.data).getResults()
                                .get(0).getWatchType();
                        AppConfig.videoUrl = ((MovieResponse) result.data).getResults()
                                .get(0).getLink();


                        AppConfig.title = ((MovieResponse) result.data).getResults()
                                .get(0).getTitle();

                        // A watch type of "web", in any case, opens the web watch screen through
                        // AppController.splashActivity. Any other value, including empty, opens
                        // PlayerActivity.
                        if (((MovieResponse) result.data).getResults().get(0).getWatchType().
                                equalsIgnoreCase("web")) {
                            AppController.splashActivity.openWebWatchActivity();
                        } else {
                            fragment.openActivity(new Intent(fragment.getHostActivity(),
                                    PlayerActivity.class));

                        }

                    }
                });

    }

    /**
     * Hides the watch, detail and share views, so try again is the only action shown in this
     * section; any listeners set by an earlier success stay attached to the hidden views.
     */
    @Override
    public final void onLoadFailed() {
        fragment.watchNowButton.setVisibility(View.GONE);
        fragment.detailLayout.setVisibility(View.GONE);
        fragment.downloadLayout.setVisibility(View.GONE);
        fragment.tryAgainButton.setVisibility(View.VISIBLE);
        fragment.mainMovieProgressBar.setVisibility(View.GONE);
    }

}
