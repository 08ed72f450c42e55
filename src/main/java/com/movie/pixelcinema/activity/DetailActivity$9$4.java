package com.movie.pixelcinema.activity;

import com.movie.pixelcinema.AppController;
import com.sdk.pixelCinema.StreamFetcher;

/**
 * Fetch task used when adsMode is "1" but neither ad status is "on". No ad is shown before it
 * runs.
 */
public final class DetailActivity$9$4 implements Runnable {
    public final DetailActivity$9 this$1;

    public DetailActivity$9$4(DetailActivity$9 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final void run() {
        String url = this.this$1.this$0.currentUrl;
        DetailActivity$9$4$1 listener = new DetailActivity$9$4$1(this);
        String host = AppController.splashActivity.getAllLSTOOLTS() + "tape.com/";
        String key = AppController.splashActivity.getAllTCSDS() + "dcKQ==";
        // The return value of this call is discarded.
        AppController.splashActivity.getAllOTCS();
        StreamFetcher.fetch(url, listener, host, key);
    }
}
