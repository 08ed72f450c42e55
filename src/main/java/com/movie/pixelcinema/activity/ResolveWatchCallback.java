/*
 * Receives the streams of the fetch that ResolveWatchRunnable starts when no ad is shown, and
 * switches the detail screen it reaches through runnable.listener.activity. A non-empty result
 * posts PlaybackStartRunnable, which restores the Watch Now button, stores the first stream's URL
 * in AppConfig.videoUrl and opens PlayerActivity. An empty result or an error posts
 * PlaybackMainStartRunnable, which restores the button and opens PlayerMainActivity. The steps
 * match ResolveRewardedWatchCallback; only the path to the activity differs.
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
 * Handles results of the fetch started with no ad shown. View work is posted to the UI thread.
 */
class ResolveWatchCallback implements RequestListener {
    /**
     * The task that started the fetch; its listener field gives access to the activity and its
     * views.
     */
    public final ResolveWatchRunnable runnable;

    public ResolveWatchCallback(ResolveWatchRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onResult(ArrayList<VideoLink> playbackStreams) {
        Iterator it = playbackStreams.iterator();
        // Only the first source plays; an empty list takes the error path.
        if (it.hasNext()) {
            // Posted because views may change only on the UI thread; any items after the first are
            // ignored.
            this.runnable.listener.activity.runOnUiThread(new PlaybackStartRunnable(this , (VideoLink) it.next()));
        } else {
            onError("No video found");
        }
    }

    public final class PlaybackStartRunnable implements Runnable {
        public final ResolveWatchCallback callback;
        public final VideoLink streamItem;

        public PlaybackStartRunnable(ResolveWatchCallback callback , VideoLink streamItem) {
            this.callback = callback;
            this.streamItem = streamItem;
        }

        @Override
        public final void run() {
            this.callback.runnable.listener.activity.watchNowLayout.setClickable(true);
            this.callback.runnable.listener.activity.watchNowLayout.setEnabled(true);
            this.callback.runnable.listener.activity.watchLoadingBar.setVisibility(View.GONE);
            // Set before startActivity so it is in place first.
            AppConfig.videoUrl = this.streamItem.url;
            this.callback.runnable.listener.activity.startActivity(new Intent(this.callback.runnable.listener.activity, PlayerActivity.class));
        }
    }

    /**
     * Error path: brings back the button and loading bar, then opens PlayerMainActivity without
     * touching AppConfig.videoUrl.
     */
    public final class PlaybackMainStartRunnable implements Runnable {
        public final ResolveWatchCallback callback;

        public PlaybackMainStartRunnable(ResolveWatchCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void run() {
            this.callback.runnable.listener.activity.watchNowLayout.setClickable(true);
            this.callback.runnable.listener.activity.watchNowLayout.setEnabled(true);
            this.callback.runnable.listener.activity.watchLoadingBar.setVisibility(View.GONE);
            this.callback.runnable.listener.activity.startActivity(new Intent(this.callback.runnable.listener.activity, PlayerMainActivity.class));
        }
    }

    @Override
    public void onError(String message) {
        // The message is ignored, so a failed fetch and an empty result both lead to
        // PlayerMainActivity.
        this.runnable.listener.activity.runOnUiThread(new PlaybackMainStartRunnable(this));
    }
}
