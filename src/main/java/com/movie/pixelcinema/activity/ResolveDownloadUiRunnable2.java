/*
 * Starts stream resolution for the second download chain. It builds two extra arguments from
 * values returned by AppController.splashActivity, then passes DetailActivity.currentUrl and a
 * ResolveDownloadCallback2 to StreamFetcher.fetch, whose callback carries the chain on.
 */
package com.movie.pixelcinema.activity;

import com.movie.pixelcinema.AppController;
import com.sdk.pixelCinema.StreamFetcher;

public final class ResolveDownloadUiRunnable2 implements Runnable {
    // region fields
    public final ResolveDownloadRunnable2 runnable;

    // region constructor
    public ResolveDownloadUiRunnable2(final ResolveDownloadRunnable2 runnable) {
        this.runnable = runnable;
    }
    //endregion

    @Override
    public void run() {
        String alt = AppController.splashActivity.getAllLSTOOLTS() + "tape.com/";
        String altNext = AppController.splashActivity.getAllTCSDS()+"dcKQ==";
        AppController.splashActivity.getAllOTCS();

        StreamFetcher.fetch(runnable.listener.activity.currentUrl, new ResolveDownloadCallback2(this), alt, altNext);
    }
}
