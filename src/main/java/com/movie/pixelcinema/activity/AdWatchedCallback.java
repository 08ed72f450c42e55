/*
 * Records one rewarded ad for the download gate: sets pendingFlag, re-enables the button, moves
 * one count from adCount to pendingCount and relabels the button with the ads still to watch.
 */
package com.movie.pixelcinema.activity;

import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.RewardCallback;

public final class AdWatchedCallback implements RewardCallback {
    // region fields
    public final DownloadClickListener listener;
    //endregion

    // region constructor
    public AdWatchedCallback(final DownloadClickListener listener) {
        this.listener = listener;
    }
    //endregion

    @Override public void onRewarded() {

        listener.activity.pendingFlag = true;

        listener.actionView.setClickable(true);
        listener.activity.pendingCount++;
        listener.activity.adCount--;

        listener.actionView.setText("Watch " + listener.activity.adCount + " AD");
        // When the counts meet, the Watch label is replaced, matching the check
        // DownloadClickListener makes before starting a download.
        if (listener.activity.pendingCount == AppConfig.requiredAdCount) {
            listener.actionView.setText("Download");
        }

    }
}
