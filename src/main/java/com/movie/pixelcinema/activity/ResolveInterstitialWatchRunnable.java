/*
 * Worker task of the interstitial watch path. It takes the activity's currentUrl and builds the
 * host and key strings from the splash activity's prefixes. It passes them to StreamFetcher.fetch
 * with a ResolveInterstitialWatchCallback that receives the reply.
 */
package com.movie.pixelcinema.activity;

import com.movie.pixelcinema.AppController;
import com.sdk.pixelCinema.StreamFetcher;

/**
 * Fetch task started after the interstitial loads. It reads currentUrl at run time.
 */
public final class ResolveInterstitialWatchRunnable implements Runnable {
    public final InterstitialWatchAdCallback adCallback;

    public ResolveInterstitialWatchRunnable(InterstitialWatchAdCallback adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public final void run() {
        String url = this.adCallback.listener.activity.currentUrl;
        ResolveInterstitialWatchCallback listener = new ResolveInterstitialWatchCallback(this);
        // Each string is a splash-activity prefix plus a fixed suffix, so
        // AppController.splashActivity must be non-null when this runs.
        String host = AppController.splashActivity.getAllLSTOOLTS() + "tape.com/";
        String key = AppController.splashActivity.getAllTCSDS() + "dcKQ==";
        // The return value of this call is discarded.
        AppController.splashActivity.getAllOTCS();
        // The reply goes to the listener, which posts any view work back to the activity's UI
        // thread.
        StreamFetcher.fetch(url, listener, host, key);
    }
}
