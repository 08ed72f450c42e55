/*
 * Background step of the hero watch flow, submitted by HeroWatchAdCallback. It reads the listed
 * link of the first movie and builds the host and token strings from the splash activity. It then
 * starts StreamFetcher.fetch with a ResolveHeroWatchCallback that keeps this runnable as its outer
 * reference.
 */
package com.movie.pixelcinema.Fragment;

import com.movie.pixelcinema.AppController;
import com.sdk.pixelCinema.StreamFetcher;
import com.sdk.pixelCinema.MovieResponse;

/**
 * Runs on an AsyncTask worker and uses only the first movie. An empty movie list fails at get(0),
 * and the try block in the caller does not catch that failure.
 */
public final class ResolveHeroWatchRunnable implements Runnable {
    public final HeroWatchAdCallback outer;

    public ResolveHeroWatchRunnable(HeroWatchAdCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // The same listed link that the ad callback already stored in AppConfig.videoUrl, read
        // again from the response.
        String source = ((MovieResponse) this.outer.outer.holder.result.data).getResults().get(0).getLink();

        ResolveHeroWatchCallback listener = new ResolveHeroWatchCallback(this);
        // Host and token are each a prefix from the splash activity plus a fixed suffix, so
        // AppController.splashActivity must be non-null here.
        String host = AppController.splashActivity.getAllLSTOOLTS() + "tape.com/";
        String token = AppController.splashActivity.getAllTCSDS() + "dcKQ==";
        AppController.splashActivity.getAllOTCS();
        // The result comes back through the listener's onResult or onError, and both post their
        // view work to the UI thread.
        StreamFetcher.fetch(source, listener, host, token);


    }
}
