package com.movie.pixelcinema.activity;

import com.pixels.pixel.RequestListener;
import com.sdk.pixelCinema.VideoLink;

import java.util.ArrayList;

/**
 * Playback listener for the second path. It has the same per-link and error behaviour as
 * ResolvePlayVideoCallback.
 */
class ResolvePlayVideoCallback2 implements RequestListener {
    // region fields
    public final ResolvePlayVideoRunnable2 runnable;

    // region constructor
    public ResolvePlayVideoCallback2(final ResolvePlayVideoRunnable2 runnable) {
        this.runnable = runnable;
    }
    //endregion

    @Override
    public void onResult(ArrayList<VideoLink> result) {
        // One PlayerActivity start is posted for the first link. An empty list takes the error
        // path.
        if (result.isEmpty()) {
            onError("No video found");
        } else {
            runnable.adCallback.activity.runOnUiThread(new PlayVideoRunnable2(this, result.get(0)));
        }
    }

    @Override
    public void onError(String errorMessage) {
        // On error it falls back to PlayerMainActivity without retrying.
        runnable.adCallback.activity.runOnUiThread(new OpenPlayerMainRunnable2(this));
    }
}
