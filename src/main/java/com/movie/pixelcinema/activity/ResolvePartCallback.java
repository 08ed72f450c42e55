/*
 * Handles StreamFetcher replies for ResolvePartRunnable. The first link posts
 * PlaybackStartRunnable, which stores the url and opens PlayerActivity. No links, or an error,
 * posts PlaybackMainStartRunnable, which opens PlayerMainActivity. Both first restore
 * seriesPartRecycler and hide the progress bar, so the list is usable again whatever the outcome.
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
 * Receives StreamFetcher results for ResolvePartRunnable. All view changes and activity starts are
 * posted to the UI thread, because the fetch calls back off it.
 */
class ResolvePartCallback implements RequestListener {
    /**
     * Supplies the activity and the progress bar to both posted runnables.
     */
    public final ResolvePartRunnable runnable;

    public ResolvePartCallback(ResolvePartRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onResult(ArrayList<VideoLink> playbackStreams) {
        Iterator it = playbackStreams.iterator();
        // Only the first source plays; an empty list takes the error path.
        if (it.hasNext()) {
            // Example: when three links arrive, only the first is passed on and the other two are
            // dropped.
            this.runnable.activity.runOnUiThread(new PlaybackStartRunnable(this , (VideoLink) it.next()));
        } else {
            onError("No video found");
        }
    }

    /**
     * Success step; the link is captured when the reply arrives and used when the UI thread runs
     * this.
     */
    public final class PlaybackStartRunnable implements Runnable {
        public final ResolvePartCallback callback;
        public final VideoLink streamItem;

        public PlaybackStartRunnable(ResolvePartCallback callback , VideoLink streamItem) {
            this.callback = callback;
            this.streamItem = streamItem;
        }

        @Override
        public final void run() {
            // Re-enables the list and hides the progress bar before the player opens.
            this.callback.runnable.activity.seriesPartRecycler.setClickable(true);
            this.callback.runnable.activity.seriesPartRecycler.setEnabled(true);
            this.callback.runnable.progressBar.setVisibility(View.GONE);
            // Set before startActivity so the value is already in place when the new activity is
            // created.
            AppConfig.videoUrl = this.streamItem.url;
            // PlayerActivity plays this url, because it reads AppConfig.videoUrl in its onCreate.
            this.callback.runnable.activity.startActivity(new Intent(this.callback.runnable.activity, PlayerActivity.class));
        }
    }

    /**
     * Error path: restores the same views, then opens PlayerMainActivity without touching
     * playbackUrl.
     */
    public final class PlaybackMainStartRunnable implements Runnable {
        /**
         * Back-reference to the callback, used to reach the activity and the progress bar.
         */
        public final ResolvePartCallback callback;

        public PlaybackMainStartRunnable(ResolvePartCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void run() {
            // Same restore as the success step, so a failed lookup does not leave the list locked.
            this.callback.runnable.activity.seriesPartRecycler.setClickable(true);
            this.callback.runnable.activity.seriesPartRecycler.setEnabled(true);
            this.callback.runnable.progressBar.setVisibility(View.GONE);
            // PlayerMainActivity opens with whatever AppConfig.videoUrl held before.
            this.callback.runnable.activity.startActivity(new Intent(this.callback.runnable.activity, PlayerMainActivity.class));
        }
    }

    @Override
    public void onError(String message) {
        // Every failure, including an empty list, ends here, and the message is ignored.
        this.runnable.activity.runOnUiThread(new PlaybackMainStartRunnable(this));
    }
}
