/*
 * Worker task for the PlayVideoAdCallback path. It reads the activity's currentUrl when it runs.
 * It passes that URL to StreamFetcher.fetch along with host and key strings built from
 * splash-activity prefixes.
 */
package com.movie.pixelcinema.activity;

import com.movie.pixelcinema.AppController;
import com.sdk.pixelCinema.StreamFetcher;

/**
 * Worker step of the second playback path: resolves the current part's page and hands the links
 * to ResolvePlayVideoCallback2.
 */
public final class ResolvePlayVideoRunnable2 implements Runnable {
    /**
     * The ad callback through which this task reaches the activity whose currentUrl is fetched.
     */
    public final PlayVideoAdCallback adCallback;

    public ResolvePlayVideoRunnable2(final PlayVideoAdCallback adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public void run() {
        String alt = AppController.splashActivity.getAllLSTOOLTS() + "tape.com/";
        String altNext = AppController.splashActivity.getAllTCSDS() + "dcKQ==";
        // AppController.splashActivity must be non-null, because both strings above read from it
        // before this call.
        StreamFetcher.fetch(adCallback.activity.currentUrl, new ResolvePlayVideoCallback2(this), alt, altNext);
    }
}
