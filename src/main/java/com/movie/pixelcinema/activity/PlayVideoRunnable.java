/*
 * Success end of the play path, posted to the UI thread by ResolvePlayVideoCallback with the first
 * resolved link. It re-enables the series part list, hides the spinner held by
 * PlayVideoAdCallback, stores the link in AppConfig.videoUrl and starts PlayerActivity.
 */
package com.movie.pixelcinema.activity;

import android.content.Intent;
import android.view.View;

import com.movie.pixelcinema.VideoPlayer.PlayerActivity;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.VideoLink;

public final class PlayVideoRunnable implements Runnable {
    // region fields
    public final ResolvePlayVideoCallback callback;
    public final VideoLink item;
    //endregion

    // region constructor
    public PlayVideoRunnable(final ResolvePlayVideoCallback callback, final VideoLink item) {
        this.callback = callback;
        this.item = item;
    }
    //endregion

    @Override public void run() {
        DetailActivity activity = callback.runnable.adCallback.activity;
        activity.seriesPartRecycler.setClickable(true);
        activity.seriesPartRecycler.setEnabled(true);
        callback.runnable.adCallback.progressBar.setVisibility(View.GONE);

        // Set before startActivity, so the shared URL is already in place when PlayerActivity is
        // launched.
        AppConfig.videoUrl = item.url;

        Intent intent = new Intent(activity, PlayerActivity.class);
        activity.startActivity(intent);
    }
}
