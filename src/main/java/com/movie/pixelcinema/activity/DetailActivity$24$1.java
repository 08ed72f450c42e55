package com.movie.pixelcinema.activity;

import com.movie.pixelcinema.AppController;
import com.sdk.pixelCinema.StreamFetcher;

/**
 * Background task that fetches streams for the activity's currentUrl. The URL is read when this
 * runs, not when it is queued.
 */
public final class DetailActivity$24$1 implements Runnable {
    public final DetailActivity$24 this$1;

    public DetailActivity$24$1(DetailActivity$24 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final void run() {
        String url = this.this$1.this$0.currentUrl;
        DetailActivity$24$1$1 listener = new DetailActivity$24$1$1(this);
        String host = AppController.splashActivity.getAllLSTOOLTS() + "tape.com/";
        String key = AppController.splashActivity.getAllTCSDS() + "dcKQ==";
        // The return value of this call is discarded.
        AppController.splashActivity.getAllOTCS();
        StreamFetcher.fetch(url, listener, host, key);
    }
}
