/*
 * When the play ad finishes, moves stream resolution off the UI thread by running
 * ResolvePlayVideoRunnable through AsyncTask.execute; the activity and spinner held here are read
 * later by the play and fallback runnables.
 */
package com.movie.pixelcinema.activity;

import android.os.AsyncTask;
import android.widget.ProgressBar;

import com.sdk.pixelCinema.AdPreloader;

public final class PlayVideoAdCallback implements AdPreloader {
    // region fields
    public final DetailActivity activity;
    public final ProgressBar progressBar;
    //endregion

    // region constructor
    public PlayVideoAdCallback(final DetailActivity detailActivity, final ProgressBar progressBar) {
        this.activity = detailActivity;
        this.progressBar = progressBar;
    }
    //endregion

    @Override public void onComplete() {
        AsyncTask.execute(new ResolvePlayVideoRunnable(this));
    }
}
