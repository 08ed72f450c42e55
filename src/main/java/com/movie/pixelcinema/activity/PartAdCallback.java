/*
 * Ad completion step for a series part. It passes the DetailActivity and the progress bar shown
 * for the part to ResolvePartAfterAdRunnable, and that task's callback unlocks the part list and
 * hides the bar.
 */
package com.movie.pixelcinema.activity;

import android.os.AsyncTask;
import android.widget.ProgressBar;

import com.sdk.pixelCinema.AdPreloader;

public final class PartAdCallback implements AdPreloader {
    public final DetailActivity activity;
    /**
     * Stored with each callback, so the result handler hides the bar that belongs to this request.
     */
    public final ProgressBar progressBar;

    public PartAdCallback(DetailActivity detailActivity, ProgressBar progressBar) {
        this.activity = detailActivity;
        this.progressBar = progressBar;
    }

    /**
     * Once the ad reports loaded, the stream fetch is queued on AsyncTask's default serial
     * executor. It then runs off the calling thread, behind any other AsyncTask work.
     */
    @Override
    public final void onComplete() {
        AsyncTask.execute(new ResolvePartAfterAdRunnable(this));
    }
}
