/*
 * Fallback for the second play path when link resolution fails: posted to the UI thread by
 * ResolvePlayVideoCallback2.onError, it re-enables the series part list, hides the spinner reached
 * through its runnable's adCallback and opens PlayerMainActivity rather than PlayerActivity.
 */
package com.movie.pixelcinema.activity;

import android.content.Intent;
import android.view.View;

public final class OpenPlayerMainRunnable2 implements Runnable {
    // region fields
    public final ResolvePlayVideoCallback2 callback;
    //endregion

    // region constructor
    public OpenPlayerMainRunnable2(final ResolvePlayVideoCallback2 callback) {
        this.callback = callback;
    }
    //endregion

    @Override
    public void run() {
        DetailActivity activity = callback.runnable.adCallback.activity;
        activity.seriesPartRecycler.setClickable(true);
        activity.seriesPartRecycler.setEnabled(true);
        callback.runnable.adCallback.progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(activity, PlayerMainActivity.class);
        activity.startActivity(intent);
    }
}
