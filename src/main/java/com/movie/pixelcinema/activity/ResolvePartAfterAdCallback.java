/*
 * Stream reply handler for a part opened after an ad. Both the success path and the error path run
 * on the UI thread and call done() to unlock the part list and hide the progress bar. They then
 * open PlayerActivity with the first link, or PlayerMainActivity as the fallback.
 */
package com.movie.pixelcinema.activity;

import android.content.Intent;
import android.view.View;

import com.movie.pixelcinema.VideoPlayer.PlayerActivity;
import com.pixels.pixel.RequestListener;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.VideoLink;

import java.util.ArrayList;

/**
 * Result of resolving a series part after its ad: plays the first link found, or opens the web
 * player when none was found.
 */
class ResolvePartAfterAdCallback implements RequestListener {
    public final ResolvePartAfterAdRunnable runnable;

    public ResolvePartAfterAdCallback(ResolvePartAfterAdRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onResult(ArrayList<VideoLink> playbackStreams) {
        // The early return keeps get(0) from running on an empty list.
        if (playbackStreams.isEmpty()) {
            onError("No video found");
            return;
        }
        VideoLink link = playbackStreams.get(0);
        // The lambda captures link, so the url is fixed when the reply arrives and is used later
        // on the UI thread.
        this.runnable.adCallback.activity.runOnUiThread(() -> {
            done();
            AppConfig.videoUrl = link.url;
            this.runnable.adCallback.activity.startActivity(new Intent(this.runnable.adCallback.activity, PlayerActivity.class));
        });
    }

    @Override
    public void onError(String message) {
        this.runnable.adCallback.activity.runOnUiThread(() -> {
            // Same restore step as on success, so a failed lookup does not leave the list locked.
            done();
            this.runnable.adCallback.activity.startActivity(new Intent(this.runnable.adCallback.activity, PlayerMainActivity.class));
        });
    }

    /**
     * Shared restore step; it must run on the UI thread because it changes views.
     */
    private void done() {
        this.runnable.adCallback.activity.seriesPartRecycler.setClickable(true);
        this.runnable.adCallback.activity.seriesPartRecycler.setEnabled(true);
        this.runnable.adCallback.progressBar.setVisibility(View.GONE);
    }
}
