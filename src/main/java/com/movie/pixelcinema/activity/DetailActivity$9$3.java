package com.movie.pixelcinema.activity;

import android.os.AsyncTask;

import com.sdk.pixelCinema.AdPreloader;

/**
 * Interstitial callback for the adsMode "1" path. It queues the fetch on AsyncTask's serial
 * executor.
 */
public final class DetailActivity$9$3 implements AdPreloader {
    public final DetailActivity$9 this$1;

    public DetailActivity$9$3(DetailActivity$9 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final void onComplete() {
        AsyncTask.execute(new DetailActivity$9$3$1(this));
    }
}
