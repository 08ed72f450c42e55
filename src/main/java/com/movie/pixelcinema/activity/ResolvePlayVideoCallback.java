package com.movie.pixelcinema.activity;

import com.pixels.pixel.RequestListener;
import com.sdk.pixelCinema.VideoLink;

import java.util.ArrayList;

class ResolvePlayVideoCallback implements RequestListener {
    // region fields
    public final ResolvePlayVideoRunnable runnable;
    //endregion

    // region constructor
    public ResolvePlayVideoCallback(final ResolvePlayVideoRunnable runnable) {
        this.runnable = runnable;
    }
    //endregion

    @Override
    public void onResult(ArrayList<VideoLink> result) {
        // Every link starts PlayerActivity, so several links launch it several times. An empty
        // list leaves seriesPartRecycler and the progress bar as they were.
        for (VideoLink item : result) {
            runnable.adCallback.activity.runOnUiThread(new PlayVideoRunnable(this, item));
        }
    }

    @Override
    public void onError(String errorMessage) {
        // On error the result is not retried; PlayerMainActivity is opened instead.
        runnable.adCallback.activity.runOnUiThread(new OpenPlayerMainRunnable(this));
    }
}
