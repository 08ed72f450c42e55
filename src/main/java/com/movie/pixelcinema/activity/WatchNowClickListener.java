/*
 * Handles a tap on the detail screen's Watch Now button. onClick logs an analytics event, disables
 * the button, shows the loading bar and starts a 1.5 s countdown that fills the bar, then picks a
 * branch from AppConfig. With adsMode other than "1" it plays directly after an optional rewarded
 * or interstitial ad. With adsMode "1" it resolves the stream through an ad callback or through
 * ResolveWatchRunnable. Otherwise it shows the quick action. Every branch re-enables the button
 * and hides the bar, either at once or in a later callback, and the nested callbacks reach the
 * views through this listener's activity field.
 */
package com.movie.pixelcinema.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.movie.pixelcinema.AppController;
import com.movie.pixelcinema.VideoPlayer.PlayerActivity;
import com.sdk.pixelCinema.AdPreloader;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.EventLogger;
import com.sdk.pixelCinema.EventRecord;
import com.sdk.pixelCinema.SecondaryAdManager;

/**
 * Watch Now click handler. It disables the button and shows the loading bar, then restores both
 * either at once or from the ad or fetch callback.
 */
public final class WatchNowClickListener implements View.OnClickListener {
    /**
     * The screen whose button, loading bar and currentUrl are used by every branch and nested
     * callback.
     */
    public final DetailActivity activity;

    /**
     * Animates the loading bar during the first 1.5 seconds after a tap. onFinish does nothing, so
     * the bar stays visible until a branch hides it.
     */
    public final class ProgressCountDownTimer extends CountDownTimer {
        public final WatchNowClickListener listener;

        public ProgressCountDownTimer(WatchNowClickListener listener) {
            // Runs 1500 ms, ticking every 15 ms, so about 100 ticks.
            super(1500, 15);
            this.listener = listener;
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            // Progress is the remaining time in ms, for example 1485, then 1470, down toward 0.
            // The bar's max decides how much of it shows.
            this.listener.activity.watchLoadingBar.setProgress((int) millisUntilFinished);
        }

        @Override
        public final void onFinish() {
        }
    }

    /**
     * Rewarded-ad callback for the direct-play path. It restores the button and opens
     * PlayerActivity with whatever playbackUrl already holds.
     */
    public final class PlayerLaunchCallback implements AdPreloader {
        public final WatchNowClickListener listener;

        public PlayerLaunchCallback(WatchNowClickListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onComplete() {
            this.listener.activity.watchLoadingBar.setVisibility(View.GONE);
            this.listener.activity.watchNowLayout.setClickable(true);
            this.listener.activity.watchNowLayout.setEnabled(true);
            // Reached from the ad's completion step, which AppConfig.showUnityAd also calls at
            // once when adsStatus is not "on".
            this.listener.activity.startActivity(new Intent(this.listener.activity, PlayerActivity.class));
        }
    }

    /**
     * Same steps as PlayerLaunchCallback, used when the interstitial is shown instead.
     */
    public final class PlayerLaunchCallbackAlt implements AdPreloader {
        public final WatchNowClickListener listener;

        public PlayerLaunchCallbackAlt(WatchNowClickListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onComplete() {
            this.listener.activity.watchLoadingBar.setVisibility(View.GONE);
            this.listener.activity.watchNowLayout.setClickable(true);
            this.listener.activity.watchNowLayout.setEnabled(true);
            this.listener.activity.startActivity(new Intent(this.listener.activity, PlayerActivity.class));
        }
    }

    public WatchNowClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The bundle has one fixed entry, so the event carries the same payload for every title.
        Bundle bundle = new Bundle();
        bundle.putString("watch", "Watch Now");
        EventLogger tracker = AppController.firebaseAnalytics.tracker;
        // Logs a "WatchNow" event before any branching, so every tap is recorded.
        tracker.enqueue(new EventRecord(tracker, null, "WatchNow", bundle, false));
        // Disabled until a branch finishes, so repeated taps cannot start a second ad or fetch.
        this.activity.watchNowLayout.setClickable(false);
        this.activity.watchNowLayout.setEnabled(false);
        this.activity.watchLoadingBar.setVisibility(View.VISIBLE);
        // A new timer is created for each accepted tap and no reference is kept, so it cannot be
        // cancelled later.
        new ProgressCountDownTimer(this).start();
        // adsMode and both ad status strings are dereferenced, so they must not be null. Any
        // adsMode other than "1", in any case, takes the direct-play branch.
        if (!AppConfig.adsMode.equalsIgnoreCase("1")) {
            // Example: with adsMode "0", directPlayEnabled true and primaryAdStatus "ON", the
            // rewarded ad is shown, because the comparison ignores case.
            if (AppConfig.directPlayEnabled) {
                // The rewarded ad takes priority over the interstitial when both statuses are
                // "on".
                if (AppConfig.primaryAdStatus.equalsIgnoreCase("on")) {
                    // Returns at once; the button stays disabled until the ad's completion step
                    // runs PlayerLaunchCallback.
                    AppConfig.showRewardedAd(new PlayerLaunchCallback(this));
                    return;
                } else if (AppConfig.secondaryAdStatus.equalsIgnoreCase("on")) {
                    SecondaryAdManager.show(new PlayerLaunchCallbackAlt(this));
                    return;
                } else {
                    // No ad is on, so the button is restored and the player opens directly.
                    this.activity.watchLoadingBar.setVisibility(View.GONE);
                    this.activity.watchNowLayout.setClickable(true);
                    this.activity.watchNowLayout.setEnabled(true);
                    this.activity.startActivity(new Intent(this.activity, PlayerActivity.class));
                    return;
                }
            }
            // Direct play is off, so the button is restored and the quick action is shown instead.
            this.activity.watchNowLayout.setClickable(true);
            this.activity.watchNowLayout.setEnabled(true);
            this.activity.watchLoadingBar.setVisibility(View.GONE);
            this.activity.showQuickAction();
        } else if (AppConfig.rewardEnabled) {
            // Reached only with adsMode "1" and rewardEnabled true; the rewarded ad is chosen
            // first when both statuses are "on".
            if (AppConfig.primaryAdStatus.equalsIgnoreCase("on")) {
                // The button stays disabled here. RewardedWatchAdCallback starts the fetch, and
                // ResolveRewardedWatchCallback restores the button when results or an error
                // arrive.
                AppConfig.showRewardedAd(new RewardedWatchAdCallback(this));
            } else if (AppConfig.secondaryAdStatus.equalsIgnoreCase("on")) {
                SecondaryAdManager.show(new InterstitialWatchAdCallback(this));
            } else {
                // No ad is on: the fetch is queued on AsyncTask's serial executor at once.
                AsyncTask.execute(new ResolveWatchRunnable(this));
            }
        } else {
            // Rewards are off, so the button is restored and the quick action is shown.
            this.activity.watchNowLayout.setClickable(true);
            this.activity.watchNowLayout.setEnabled(true);
            this.activity.watchLoadingBar.setVisibility(View.GONE);
            this.activity.showQuickAction();
        }
    }
}
