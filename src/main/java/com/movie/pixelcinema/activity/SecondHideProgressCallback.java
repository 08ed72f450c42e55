/*
 * Hides the listener's spinner when the rewarded ad loader reports completion, ending the loading
 * state DownloadClickListener shows before UnityAds.load.
 */
package com.movie.pixelcinema.activity;

import android.view.View;

import com.sdk.pixelCinema.AdPreloader;

public final class SecondHideProgressCallback implements AdPreloader {
    // region fields
    public final DownloadClickListener listener;

    // region constructor
    public SecondHideProgressCallback(final DownloadClickListener listener) {
        this.listener = listener;
    }
    //endregion

    @Override public void onComplete() {
        listener.progressBar.setVisibility(View.GONE);
    }
}
