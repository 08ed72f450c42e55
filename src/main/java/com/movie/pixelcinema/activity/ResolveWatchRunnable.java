/*
 * Starts a StreamFetcher request for the detail screen's currentUrl on AsyncTask's executor and
 * hands the result to a new ResolveWatchCallback bound to this task.
 */
package com.movie.pixelcinema.activity;

import com.movie.pixelcinema.AppController;
import com.sdk.pixelCinema.StreamFetcher;

/**
 * Fetch task used when adsMode is "1" but neither ad status is "on". No ad is shown before it
 * runs.
 */
public final class ResolveWatchRunnable implements Runnable {
    public final WatchNowClickListener listener;

    public ResolveWatchRunnable(WatchNowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        String url = this.listener.activity.currentUrl;
        ResolveWatchCallback listener = new ResolveWatchCallback(this);
        // Host and key are built as in the rewarded path, by appending fixed suffixes to strings
        // from splashActivity.
        String host = AppController.splashActivity.getAllLSTOOLTS() + "tape.com/";
        String key = AppController.splashActivity.getAllTCSDS() + "dcKQ==";
        // The return value of this call is discarded.
        AppController.splashActivity.getAllOTCS();
        StreamFetcher.fetch(url, listener, host, key);
    }
}
