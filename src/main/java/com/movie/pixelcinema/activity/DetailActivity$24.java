package com.movie.pixelcinema.activity;

import android.os.AsyncTask;
import android.widget.ProgressBar;

import com.sdk.pixelCinema.AdPreloader;

public final class DetailActivity$24 implements AdPreloader {
    public final DetailActivity this$0;
    public final ProgressBar val$progressBar;

    public DetailActivity$24(DetailActivity detailActivity, ProgressBar progressBar) {
        this.this$0 = detailActivity;
        this.val$progressBar = progressBar;
    }

    /**
     * Once the ad reports loaded, the stream fetch is queued on AsyncTask's default serial
     * executor. It then runs off the calling thread, behind any other AsyncTask work.
     */
    @Override
    public final void onComplete() {
        AsyncTask.execute(new DetailActivity$24$1(this));
    }
}
