/*
 * Worker task queued by PartAdCallback. It fetches streams for the activity's currentUrl, using
 * host and key strings built from splash-activity prefixes, and hands the reply to a
 * ResolvePartAfterAdCallback.
 */
package com.movie.pixelcinema.activity;

import com.movie.pixelcinema.AppController;
import com.sdk.pixelCinema.StreamFetcher;

/**
 * Background task that fetches streams for the activity's currentUrl. The URL is read when this
 * runs, not when it is queued.
 */
public final class ResolvePartAfterAdRunnable implements Runnable {
    /**
     * Gives the reply handler access to both the activity and the progress bar.
     */
    public final PartAdCallback adCallback;

    public ResolvePartAfterAdRunnable(PartAdCallback adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public final void run() {
        String url = this.adCallback.activity.currentUrl;
        ResolvePartAfterAdCallback listener = new ResolvePartAfterAdCallback(this);
        String host = AppController.splashActivity.getAllLSTOOLTS() + "tape.com/";
        String key = AppController.splashActivity.getAllTCSDS() + "dcKQ==";
        // The return value of this call is discarded.
        AppController.splashActivity.getAllOTCS();
        // The listener handles the reply and posts its work to the UI thread.
        StreamFetcher.fetch(url, listener, host, key);
    }
}
