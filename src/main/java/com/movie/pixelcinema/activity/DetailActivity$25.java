package com.movie.pixelcinema.activity;

import android.widget.ProgressBar;

import com.movie.pixelcinema.AppController;
import com.sdk.pixelCinema.StreamFetcher;

/**
 * Fetch task meant to run off the UI thread. It keeps the progress bar so its listener can hide it
 * once a result or error arrives.
 */
public final class DetailActivity$25 implements Runnable {
    public final DetailActivity this$0;
    public final ProgressBar val$progressBar;

    public DetailActivity$25(DetailActivity detailActivity, ProgressBar progressBar) {
        this.this$0 = detailActivity;
        this.val$progressBar = progressBar;
    }

    @Override
    public final void run() {
        String url = this.this$0.currentUrl;
        DetailActivity$25$1 listener = new DetailActivity$25$1(this);
        String host = AppController.splashActivity.getAllLSTOOLTS() + "tape.com/";
        String key = AppController.splashActivity.getAllTCSDS() + "dcKQ==";
        // The return value of this call is discarded.
        AppController.splashActivity.getAllOTCS();
        StreamFetcher.fetch(url, listener, host, key);
    }
}
