package com.movie.pixelcinema.activity;

import com.movie.pixelcinema.AppController;
import com.sdk.pixelCinema.StreamFetcher;

/**
 * Fetch task started after the rewarded ad loads. It reads currentUrl at run time.
 */
public final class DetailActivity$9$2$1 implements Runnable {
    public final DetailActivity$9$2 this$2;

    public DetailActivity$9$2$1(DetailActivity$9$2 this$2) {
        this.this$2 = this$2;
    }

    @Override
    public final void run() {
        String url = this.this$2.this$1.this$0.currentUrl;
        DetailActivity$9$2$1$1 listener = new DetailActivity$9$2$1$1(this);
        String host = AppController.splashActivity.getAllLSTOOLTS() + "tape.com/";
        String key = AppController.splashActivity.getAllTCSDS() + "dcKQ==";
        // The return value of this call is discarded.
        AppController.splashActivity.getAllOTCS();
        StreamFetcher.fetch(url, listener, host, key);
    }
}
