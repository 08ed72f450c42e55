/*
 * Runs on AsyncTask's executor once the rewarded ad completes, and starts a StreamFetcher request
 * for the detail screen's currentUrl. It reports to a new ResolveRewardedWatchCallback that is
 * bound to this task.
 */
package com.movie.pixelcinema.activity;

import com.movie.pixelcinema.AppController;
import com.sdk.pixelCinema.StreamFetcher;

/**
 * Fetch task started after the rewarded ad loads. It reads currentUrl at run time.
 */
public final class ResolveRewardedWatchRunnable implements Runnable {
    public final RewardedWatchAdCallback adCallback;

    public ResolveRewardedWatchRunnable(RewardedWatchAdCallback adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public final void run() {
        String url = this.adCallback.listener.activity.currentUrl;
        ResolveRewardedWatchCallback listener = new ResolveRewardedWatchCallback(this);
        // Host and key are each a string from splashActivity with a fixed suffix appended, so
        // splashActivity must be set before this runs.
        String host = AppController.splashActivity.getAllLSTOOLTS() + "tape.com/";
        String key = AppController.splashActivity.getAllTCSDS() + "dcKQ==";
        // The return value of this call is discarded.
        AppController.splashActivity.getAllOTCS();
        StreamFetcher.fetch(url, listener, host, key);
    }
}
