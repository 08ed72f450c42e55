/*
 * Resolves the stream for playback on the AsyncTask worker started by PlayVideoAdCallback. It
 * builds two extra arguments from AppController.splashActivity values and passes
 * DetailActivity.currentUrl with a ResolvePlayVideoCallback to StreamFetcher.fetch. That callback
 * leads to PlayerActivity on success or to PlayerMainActivity on error.
 */
package com.movie.pixelcinema.activity;

import com.movie.pixelcinema.AppController;
import com.sdk.pixelCinema.StreamFetcher;

public final class ResolvePlayVideoRunnable implements Runnable {
    // region fields
    public final PlayVideoAdCallback adCallback;
    //endregion

    // region constructor
    public ResolvePlayVideoRunnable(final PlayVideoAdCallback adCallback) {
        this.adCallback = adCallback;
    }
    //endregion

    @Override
    public void run() {

        String alt = AppController.splashActivity.getAllLSTOOLTS()+"tape.com/";
        String altNext = AppController.splashActivity.getAllTCSDS()+"dcKQ==";
        AppController.splashActivity.getAllOTCS();

        StreamFetcher.fetch(adCallback.activity.currentUrl, new ResolvePlayVideoCallback(this), alt, altNext);
    }
}
