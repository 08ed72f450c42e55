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
        // The first link starts PlayerActivity; an empty list takes the error path.
        if (result.isEmpty()) {
            onError("No video found");
        } else {
            runnable.adCallback.activity.runOnUiThread(new PlayVideoRunnable(this, result.get(0)));
        }
    }

    @Override
    public void onError(String errorMessage) {
        // On error the result is not retried; PlayerMainActivity is opened instead.
        runnable.adCallback.activity.runOnUiThread(new OpenPlayerMainRunnable(this));
    }
}
