/*
 * Handles a click on the download button by picking a route from AppConfig flags and the
 * activity's ad counters. Until pendingCount equals requiredAdCount it loads a video or rewarded
 * ad through UnityAds, credits a reward at once when ads are off, or starts link resolution
 * directly. Once the count is met it starts the second resolution chain, which resets
 * pendingCount. Every callback and runnable built here reaches the activity, button, spinner and
 * dialog through these fields.
 */
package com.movie.pixelcinema.activity;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.RewardedAdLoader;
import com.sdk.pixelCinema.VideoAdLoader;
import com.unity3d.ads.UnityAds;

public final class DownloadClickListener implements View.OnClickListener {
    // region fields
    public final DetailActivity activity;
    public final TextView actionView;
    public final ProgressBar progressBar;
    public final Dialog dialog;
    //endregion

    // region constructor
    public DownloadClickListener(final DetailActivity detailActivity, final TextView textView,
                          final ProgressBar progressBar, final Dialog alertDialog) {
        this.activity = detailActivity;
        this.actionView = textView;
        this.progressBar = progressBar;
        this.dialog = alertDialog;
    }
    //endregion


    @Override
    public void onClick(View v) {

        // Compared with !=, so a pendingCount above requiredAdCount also stays on the ad branches.
        if (activity.pendingCount != AppConfig.requiredAdCount) {
            // videoAdStatus is tested before rewardedAdStatus, so when both are on only the video
            // placement is used.
            if (AppConfig.videoAdStatus.equalsIgnoreCase("on")) {
                final AdWatchedCallback adWatched = new AdWatchedCallback(this);
                final HideProgressCallback hideProgress = new HideProgressCallback(this);

                if (AppConfig.adStatus.equalsIgnoreCase("on")) {
                    // The spinner stays visible until the loader calls
                    // HideProgressCallback.onComplete.
                    progressBar.setVisibility(View.VISIBLE);
                    UnityAds.load( "videos", new VideoAdLoader(hideProgress, activity, adWatched));
                } else {
                    // With ads off the reward is credited without showing anything, so each click
                    // advances the counters by one.
                    adWatched.onRewarded();
                }
            } else if (AppConfig.rewardedAdStatus.equalsIgnoreCase("on")) {

                final SecondAdWatchedCallback adWatched = new SecondAdWatchedCallback(this);
                final SecondHideProgressCallback hideProgress = new SecondHideProgressCallback(this);

                if (AppConfig.adStatus.equalsIgnoreCase("on")) {
                    progressBar.setVisibility(View.VISIBLE);
                    UnityAds.load( "Rewarded_Android", new RewardedAdLoader(hideProgress, activity, adWatched));
                } else {
                    adWatched.onRewarded();
                }

            } else {
                activity.downloadText.setText("Please Wait");
                actionView.setText("Please Wait");
                // The button stays disabled until PendingDownloadRunnable re-enables it on the UI
                // thread.
                actionView.setEnabled(false);
                AsyncTask.execute(new ResolveDownloadRunnable(this));
            }

        } else {
            activity.downloadText.setText("Please Wait");
            actionView.setText("Please Wait");
            actionView.setEnabled(false);
            AsyncTask.execute(new ResolveDownloadRunnable2(this));
        }

    }
}
