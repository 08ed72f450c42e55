/*
 * Continues a hero "watch now" tap once the ad step completes. It copies the fields of the first
 * result in holder.result.data into static AppConfig fields, then picks a branch. A series opens
 * MoreActivity. watchType "1" starts a background stream lookup whose callbacks post the final
 * screen. Any other type opens PlayerActivity directly. Every branch that opens a screen restores
 * the watch button that HeroWatchClickListener disabled, either here or in the posted runnables.
 */
package com.movie.pixelcinema.Fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.movie.pixelcinema.BestOfList.MoreActivity;
import com.movie.pixelcinema.VideoPlayer.PlayerActivity;
import com.movie.pixelcinema.activity.PlayerMainActivity;
import com.sdk.pixelCinema.AdPreloader;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.MovieResponse;

/**
 * Runs after the ad step passed to AppConfig.onNext. It copies the first movie of the response
 * into AppConfig, then picks the next screen. The watch button is re-enabled here or in the
 * runnables posted later.
 */
public final class HeroWatchAdCallback implements AdPreloader {
    public final HeroWatchClickListener outer;

    public HeroWatchAdCallback(HeroWatchClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onComplete() {

        // Hidden first; the native-player branch shows it again while the stream link is resolved.
        this.outer.holder.fragment.mainMovieProgressBar.setVisibility(View.GONE);
        // Each read casts data to MovieResponse and takes element 0 of the same results list. An
        // empty list throws IndexOutOfBoundsException on this first read, before any AppConfig
        // field is written.
        AppConfig.title = ((MovieResponse) this.outer.holder.result.data).getResults().get(0).getTitle();
        AppConfig.pageTitle = ((MovieResponse) this.outer.holder.result.data).getResults().get(0).getTitle();
        ((MovieResponse) this.outer.holder.result.data).getResults().get(0).getYoutubeLink();
        AppConfig.movieCasting = ((MovieResponse) this.outer.holder.result.data).getResults().get(0).getCasting();
        AppConfig.castAndCrew = ((MovieResponse) this.outer.holder.result.data).getResults().get(0).getCastAndCrew();
        ((MovieResponse) this.outer.holder.result.data).getResults().get(0).getDescription();
        AppConfig.thumbnailUrl = ((MovieResponse) this.outer.holder.result.data).getResults().get(0).getThumbnail();
        AppConfig.movieDownloadButton = ((MovieResponse) this.outer.holder.result.data).getResults().get(0).isDownloadButton();
        AppConfig.movieInternetText = ((MovieResponse) this.outer.holder.result.data).getResults().get(0).getInternetText();
        AppConfig.rating = ((MovieResponse) this.outer.holder.result.data).getResults().get(0).getRating();
        AppConfig.releaseYear = ((MovieResponse) this.outer.holder.result.data).getResults().get(0).getReleaseYear();
        // The ad fields are taken from this movie and replace whatever an earlier movie left in
        // the static AppConfig fields.
        AppConfig.downloadAd = ((MovieResponse) this.outer.holder.result.data).getResults().get(0).getDownloadAd();
        AppConfig.watchAd = ((MovieResponse) this.outer.holder.result.data).getResults().get(0).getWatchAd();
        AppConfig.webWatchAd = ((MovieResponse) this.outer.holder.result.data).getResults().get(0).getWebWatchAd();
        ((MovieResponse) this.outer.holder.result.data).getResults().get(0).getDownloadButtonText();
        AppConfig.downloadLink = ((MovieResponse) this.outer.holder.result.data).getResults().get(0).getDownloadLink();
        // Copied before the branch below reads AppConfig.watchType, so the test uses this movie's
        // value and not a stale one.
        AppConfig.watchType = ((MovieResponse) this.outer.holder.result.data).getResults().get(0).getWatchType();
        // Holds the listed link for now. On the native path, a resolved source later overwrites
        // it.
        AppConfig.videoUrl = ((MovieResponse) this.outer.holder.result.data).getResults().get(0).getLink();
        // currentTitle, title and pageTitle all receive the same getTitle value.
        AppConfig.currentTitle = ((MovieResponse) this.outer.holder.result.data).getResults().get(0).getTitle();
        // An empty series link means a single playable title. A non-empty one opens MoreActivity,
        // which loads its list from AppConfig.seriesApiLink.
        if (((MovieResponse) this.outer.holder.result.data).getResults().get(0).getSeriesApiLink().equalsIgnoreCase("")) {

            // watchType is compared case-insensitively. "1" resolves a stream through LinkFetcher
            // in the background, and any other value opens PlayerActivity with the link set above.
            if (AppConfig.watchType.equalsIgnoreCase("1")) {
                // When allowNativePlayer is false, no screen opens, and the watch button stays
                // disabled with the progress bar hidden.
                if (AppConfig.allowNativePlayer) {
                    try {
                        this.outer.holder.fragment.mainMovieProgressBar.setVisibility(View.VISIBLE);
                        // The catch only sees failures while submitting the task, not those raised
                        // while the task runs.
                        AsyncTask.execute(new ResolveHeroWatchRunnable(this));
                    } catch (Exception e) {
                        // Submitting the task failed, so no posted runnable will restore the
                        // button; it is restored here and the fallback screen opens directly.
                        this.outer.holder.fragment.watchNowButton.setEnabled(true);
                        this.outer.holder.fragment.watchNowButton.setClickable(true);
                        this.outer.holder.fragment.openActivity(new Intent(this.outer.holder.fragment.getHostActivity(), PlayerMainActivity.class));
                    }
                }
            } else {
                // When allowPlayerActivity is false, no screen opens and the watch button stays
                // disabled.
                if (AppConfig.allowPlayerActivity) {
                    // PlayerActivity plays the listed link that was just stored in
                    // AppConfig.videoUrl above.
                    this.outer.holder.fragment.watchNowButton.setEnabled(true);
                    this.outer.holder.fragment.watchNowButton.setClickable(true);
                    this.outer.holder.fragment.openActivity(new Intent(this.outer.holder.fragment.getHostActivity(), PlayerActivity.class));
                }
            }
        } else {
            // The series branch never shows the progress bar again, so only the button needs
            // restoring.
            this.outer.holder.fragment.watchNowButton.setEnabled(true);
            this.outer.holder.fragment.watchNowButton.setClickable(true);
            // Must be set before openScreen, because MoreActivity reads seriesApiLink in onCreate.
            AppConfig.seriesApiLink = ((MovieResponse) this.outer.holder.result.data).getResults().get(0).getSeriesApiLink();

            // Example: a result with a non-empty series link reaches this line whatever its
            // watchType is, and neither player branch runs.
            this.outer.holder.fragment.openActivity(new Intent(this.outer.holder.fragment.getHostActivity(), MoreActivity.class));
        }
    }
}
