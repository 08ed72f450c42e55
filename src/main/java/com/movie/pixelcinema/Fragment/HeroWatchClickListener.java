/*
 * Click handler for the hero "watch now" button, built by ThumbnailCallback. It puts the fragment
 * into a busy state (button off, progress bar shown) and passes a HeroWatchAdCallback to
 * AppConfig.onNext, which runs the rest of the flow.
 */
package com.movie.pixelcinema.Fragment;

import android.view.View;

import com.sdk.pixelCinema.AppConfig;

/**
 * Disables the watch button against repeated taps until a later step re-enables it, then hands
 * control to the ad step via AppConfig.onNext.
 */
public final class HeroWatchClickListener implements View.OnClickListener {
    /**
     * Gives the callbacks further down the chain both the fragment views and the fetched movie
     * result.
     */
    public final ThumbnailCallback holder;

    public HeroWatchClickListener(ThumbnailCallback thumbnailCallback) {
        this.holder = thumbnailCallback;
    }

    @Override
    public void onClick(View view) {
        // Both enabled and clickable are turned off here, and every restoring step later turns
        // both back on.
        this.holder.fragment.watchNowButton.setEnabled(false);
        this.holder.fragment.watchNowButton.setClickable(false);
        this.holder.fragment.mainMovieProgressBar.setVisibility(View.VISIBLE);
        this.holder.fragment.getHostActivity();
        AppConfig.onNext(new HeroWatchAdCallback(this));
    }
}
