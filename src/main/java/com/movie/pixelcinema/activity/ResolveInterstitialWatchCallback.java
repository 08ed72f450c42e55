/*
 * Handles StreamFetcher's reply for the interstitial watch path. The first link posts
 * PlaybackStartRunnable, which stores its url and opens PlayerActivity. An empty list or an error
 * posts PlaybackMainStartRunnable, which opens PlayerMainActivity. Both runnables first restore
 * watchNowLayout and hide watchLoadingBar, reaching the activity through runnable, adCallback and
 * listener.
 */
package com.movie.pixelcinema.activity;

import android.content.Intent;
import android.view.View;

import com.movie.pixelcinema.VideoPlayer.PlayerActivity;
import com.pixels.pixel.RequestListener;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.VideoLink;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Same result handling as the rewarded-ad path, but for the fetch started after the interstitial.
 */
class ResolveInterstitialWatchCallback implements RequestListener {
    /**
     * The fetch task that created this callback; it starts the chain of references to the
     * activity.
     */
    public final ResolveInterstitialWatchRunnable runnable;

    public ResolveInterstitialWatchCallback(ResolveInterstitialWatchRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onResult(ArrayList<VideoLink> playbackStreams) {
        Iterator it = playbackStreams.iterator();
        // Only the first source plays; an empty list takes the error path.
        if (it.hasNext()) {
            // runOnUiThread is needed because the reply may arrive on a worker thread, and the
            // posted runnable changes views.
            this.runnable.adCallback.listener.activity.runOnUiThread(new PlaybackStartRunnable(this , (VideoLink) it.next()));
        } else {
            onError("No video found");
        }
    }

    /**
     * Success step run on the UI thread; it holds the chosen link until it runs.
     */
    public final class PlaybackStartRunnable implements Runnable {
        public final ResolveInterstitialWatchCallback callback;
        public final VideoLink streamItem;

        public PlaybackStartRunnable(ResolveInterstitialWatchCallback callback , VideoLink streamItem) {
            this.callback = callback;
            this.streamItem = streamItem;
        }

        @Override
        public final void run() {
            // Clickable and enabled are both restored, so the user can tap watch again after
            // leaving the player.
            this.callback.runnable.adCallback.listener.activity.watchNowLayout.setClickable(true);
            this.callback.runnable.adCallback.listener.activity.watchNowLayout.setEnabled(true);
            this.callback.runnable.adCallback.listener.activity.watchLoadingBar.setVisibility(View.GONE);
            // Set before startActivity so the player's url is in place first.
            AppConfig.videoUrl = this.streamItem.url;
            this.callback.runnable.adCallback.listener.activity.startActivity(new Intent(this.callback.runnable.adCallback.listener.activity, PlayerActivity.class));
        }
    }

    /**
     * Fallback step; it leaves AppConfig.videoUrl as it was.
     */
    public final class PlaybackMainStartRunnable implements Runnable {
        public final ResolveInterstitialWatchCallback callback;

        public PlaybackMainStartRunnable(ResolveInterstitialWatchCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void run() {
            this.callback.runnable.adCallback.listener.activity.watchNowLayout.setClickable(true);
            this.callback.runnable.adCallback.listener.activity.watchNowLayout.setEnabled(true);
            this.callback.runnable.adCallback.listener.activity.watchLoadingBar.setVisibility(View.GONE);
            this.callback.runnable.adCallback.listener.activity.startActivity(new Intent(this.callback.runnable.adCallback.listener.activity, PlayerMainActivity.class));
        }
    }

    @Override
    public void onError(String message) {
        // The message is ignored, so "No video found" and a fetch error lead to the same screen.
        this.runnable.adCallback.listener.activity.runOnUiThread(new PlaybackMainStartRunnable(this));
    }
}
