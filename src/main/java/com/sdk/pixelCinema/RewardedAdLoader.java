/*
 * Acts as the Unity Ads load listener for a placement. Whether loading succeeds or fails, it first
 * tells AdPreloader that loading has ended. On success it shows the ad and grants the reward
 * through RewardCallback once showing completes. On failure it grants the reward only when
 * AppConfig.adsStatus equals "on", ignoring case.
 */
package com.sdk.pixelCinema;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

/**
 * Shows the "Rewarded_Android" placement once it has loaded; the reward is granted when the ad
 * completes, or when loading fails while the ads are on.
 */
public final class RewardedAdLoader implements IUnityAdsLoadListener {
    public final AdPreloader adPreloader;
    public final Activity activity;
    public final RewardCallback rewardCallback;

    public RewardedAdLoader(AdPreloader adPreloader, ActivityBase activity, RewardCallback rewardCallback) {
        this.adPreloader = adPreloader;
        this.activity = activity;
        this.rewardCallback = rewardCallback;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // Called before show, so onComplete runs whether or not showing then succeeds.
        adPreloader.onComplete();
        UnityAds.show(activity, placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
            // Show failures, starts and clicks are ignored, so a failed show grants no reward.
            @Override
            public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String id) {
            }

            @Override
            public void onUnityAdsShowClick(String id) {
            }

            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                // Every completion state, skipped as well as completed, grants the reward.
                rewardCallback.onRewarded();
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        adPreloader.onComplete();
        if (AppConfig.adsStatus.equalsIgnoreCase("on")) {
            rewardCallback.onRewarded();
        }
    }
}
