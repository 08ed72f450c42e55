/*
 * Records one rewarded ad for the rewarded placement: sets pendingFlag, re-enables the button,
 * moves one count from adCount to pendingCount and relabels the button.
 */
package com.movie.pixelcinema.activity;

import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.RewardCallback;

public final class SecondAdWatchedCallback implements RewardCallback {
    // region fields
    public final DownloadClickListener listener;
    //endregion

    // region constructor
    public SecondAdWatchedCallback(final DownloadClickListener listener) {
        this.listener = listener;
    }
    //endregion

    @Override
    public void onRewarded() {

        listener.activity.pendingFlag = true;
        listener.actionView.setClickable(true);
        listener.activity.pendingCount++;
        listener.activity.adCount--;

        // If adCount and requiredAdCount both start at 3, the first reward shows Watch 2 AD and
        // the third makes pendingCount 3, so the label becomes Download.
        listener.actionView.setText("Watch " + listener.activity.adCount + " AD");
        if (listener.activity.pendingCount == AppConfig.requiredAdCount) {
            listener.actionView.setText("Download");
        }

    }
}
