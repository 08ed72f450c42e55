/*
 * Ad completion step of the interstitial watch path started by a WatchNowClickListener. It only
 * queues ResolveInterstitialWatchRunnable, which reaches the activity through this object's
 * listener.
 */
package com.movie.pixelcinema.activity;

import android.os.AsyncTask;

import com.sdk.pixelCinema.AdPreloader;

/**
 * Interstitial callback for the adsMode "1" path. It queues the fetch on AsyncTask's serial
 * executor.
 */
public final class InterstitialWatchAdCallback implements AdPreloader {
    /**
     * The fetch task and its callback reach the activity's views and currentUrl through
     * listener.activity.
     */
    public final WatchNowClickListener listener;

    public InterstitialWatchAdCallback(WatchNowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onComplete() {
        AsyncTask.execute(new ResolveInterstitialWatchRunnable(this));
    }
}
