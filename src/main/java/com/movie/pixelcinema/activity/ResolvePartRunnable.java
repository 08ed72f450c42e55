/*
 * Worker task that resolves the stream for the activity's currentUrl. It builds the host and key
 * from splash-activity prefixes, then starts StreamFetcher.fetch with a ResolvePartCallback that
 * reads this object's activity and progress bar.
 */
package com.movie.pixelcinema.activity;

import android.widget.ProgressBar;

import com.movie.pixelcinema.AppController;
import com.sdk.pixelCinema.StreamFetcher;

/**
 * Fetch task meant to run off the UI thread. It keeps the progress bar so its listener can hide it
 * once a result or error arrives.
 */
public final class ResolvePartRunnable implements Runnable {
    /**
     * Read by the callback's runnables to unlock seriesPartRecycler and start the next activity.
     */
    public final DetailActivity activity;
    public final ProgressBar progressBar;

    public ResolvePartRunnable(DetailActivity detailActivity, ProgressBar progressBar) {
        this.activity = detailActivity;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        // Read when the task runs, so a currentUrl change made after queueing is picked up.
        String url = this.activity.currentUrl;
        ResolvePartCallback listener = new ResolvePartCallback(this);
        String host = AppController.splashActivity.getAllLSTOOLTS() + "tape.com/";
        String key = AppController.splashActivity.getAllTCSDS() + "dcKQ==";
        // The return value of this call is discarded.
        AppController.splashActivity.getAllOTCS();
        // AppController.splashActivity must be non-null here; the reply arrives at the listener,
        // which posts UI work back.
        StreamFetcher.fetch(url, listener, host, key);
    }
}
