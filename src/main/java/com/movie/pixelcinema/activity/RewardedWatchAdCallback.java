/*
 * Links the rewarded ad to the stream fetch: when the ad step completes, it queues a
 * ResolveRewardedWatchRunnable, which reads the activity through this callback's listener.
 */
package com.movie.pixelcinema.activity;

import android.os.AsyncTask;

import com.sdk.pixelCinema.AdPreloader;

/**
 * Rewarded-ad callback for the adsMode "1" path. It moves the fetch off the calling thread through
 * AsyncTask's serial executor.
 */
public final class RewardedWatchAdCallback implements AdPreloader {
    public final WatchNowClickListener listener;

    public RewardedWatchAdCallback(WatchNowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onComplete() {
        AsyncTask.execute(new ResolveRewardedWatchRunnable(this));
    }
}
