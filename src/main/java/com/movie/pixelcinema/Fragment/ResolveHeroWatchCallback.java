/*
 * Receives the hero movie's stream lookup result from StreamFetcher. A non-empty list posts
 * HeroPlayVideoRunnable with its first link. An empty list is routed through onError, so both
 * kinds of failure end in HeroOpenPlayerMainRunnable.
 */
package com.movie.pixelcinema.Fragment;

import com.applovin.sdk.AppLovinSdkUtils;
import com.pixels.pixel.RequestListener;
import com.sdk.pixelCinema.VideoLink;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The lookup result may arrive off the UI thread, so every view change is posted with
 * runOnUiThread. An empty list takes the error path, which restores the watch button.
 */
class ResolveHeroWatchCallback implements RequestListener {
    public final ResolveHeroWatchRunnable outer;

    public ResolveHeroWatchCallback(ResolveHeroWatchRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(ArrayList<VideoLink> arrayList) {
        // Only the first element is taken; any later links are ignored.
        Iterator it = arrayList.iterator();
        if (it.hasNext()) {
            VideoLink item = (VideoLink) it.next();

            AppLovinSdkUtils.runOnUiThread(new HeroPlayVideoRunnable(this, item));
        } else {
            onError("No video found");
        }
    }

    @Override
    public void onError(String str) {
        // The message is ignored, so every error leads to the same fallback screen.
        AppLovinSdkUtils.runOnUiThread(new HeroOpenPlayerMainRunnable(this));
    }
}
