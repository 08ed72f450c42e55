/*
 * Turns the streams that a StreamFetcher request returns after a rewarded ad into a screen change
 * on the DetailActivity, which it reaches through runnable.adCallback.listener.activity. onResult
 * takes the first stream and posts PlaybackStartRunnable, which restores the Watch Now button,
 * stores the stream's URL in AppConfig.videoUrl and opens PlayerActivity. An empty list, or a call
 * to onError, posts PlaybackMainStartRunnable instead, which restores the button and opens
 * PlayerMainActivity. Both runnables undo the disabled button and the visible loading bar that
 * WatchNowClickListener.onClick set, so every outcome leaves the button usable again.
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
 * Receives StreamFetcher results for the Watch Now flow behind the rewarded ad. Every view change
 * is posted to the UI thread.
 */
class ResolveRewardedWatchCallback implements RequestListener {
    /**
     * The fetch task that created this callback; its adCallback chain leads back to the activity
     * whose views change.
     */
    public final ResolveRewardedWatchRunnable runnable;

    public ResolveRewardedWatchCallback(ResolveRewardedWatchRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onResult(ArrayList<VideoLink> playbackStreams) {
        // The list is dereferenced here, so a null list would throw on the delivering thread
        // instead of reaching onError.
        Iterator it = playbackStreams.iterator();
        // Only the first source plays; an empty list takes the error path.
        if (it.hasNext()) {
            // The cast is needed because the iterator is raw, and the view work is posted because
            // view calls must run on the UI thread, whatever thread delivers the result.
            this.runnable.adCallback.listener.activity.runOnUiThread(new PlaybackStartRunnable(this , (VideoLink) it.next()));
        } else {
            onError("No video found");
        }
    }

    public final class PlaybackStartRunnable implements Runnable {
        public final ResolveRewardedWatchCallback callback;
        public final VideoLink streamItem;

        public PlaybackStartRunnable(ResolveRewardedWatchCallback callback , VideoLink streamItem) {
            this.callback = callback;
            this.streamItem = streamItem;
        }

        @Override
        public final void run() {
            // These three steps undo what onClick did before the ad, so the button works again
            // when the user returns to this screen.
            this.callback.runnable.adCallback.listener.activity.watchNowLayout.setClickable(true);
            this.callback.runnable.adCallback.listener.activity.watchNowLayout.setEnabled(true);
            this.callback.runnable.adCallback.listener.activity.watchLoadingBar.setVisibility(View.GONE);
            // Must precede startActivity so the value is set before the new activity is created.
            AppConfig.videoUrl = this.streamItem.url;
            this.callback.runnable.adCallback.listener.activity.startActivity(new Intent(this.callback.runnable.adCallback.listener.activity, PlayerActivity.class));
        }
    }

    /**
     * Error path: restores the button and loading bar and opens PlayerMainActivity, leaving
     * playbackUrl as it was.
     */
    public final class PlaybackMainStartRunnable implements Runnable {
        public final ResolveRewardedWatchCallback callback;

        public PlaybackMainStartRunnable(ResolveRewardedWatchCallback callback) {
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
        // The message is not used, so fetch failures and the empty-list case from onResult end the
        // same way.
        this.runnable.adCallback.listener.activity.runOnUiThread(new PlaybackMainStartRunnable(this));
    }
}
