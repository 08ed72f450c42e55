package com.movie.pixelcinema.activity;

import android.os.AsyncTask;

import com.sdk.pixelCinema.AdPreloader;

/**
 * Rewarded-ad callback for the adsMode "1" path. It moves the fetch off the calling thread through
 * AsyncTask's serial executor.
 */
public final class DetailActivity$9$2 implements AdPreloader {
    public final DetailActivity$9 this$1;

    public DetailActivity$9$2(DetailActivity$9 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final void onComplete() {
        AsyncTask.execute(new DetailActivity$9$2$1(this));
    }
}
