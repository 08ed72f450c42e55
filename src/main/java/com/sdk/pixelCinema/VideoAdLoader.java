/*
 * Receives the Unity Ads load result for a rewarded video and connects it to an on-screen
 * preloader and a reward callback. Once the ad loads, the preloader is completed and the ad is
 * shown immediately on the stored activity under the "videos" placement.
 */
package com.sdk.pixelCinema;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public final class VideoAdLoader implements IUnityAdsLoadListener {
    public final AdPreloader adPreloader;
    public final Activity activity;
    public final RewardCallback rewardCallback;

    public VideoAdLoader(AdPreloader adPreloader, ActivityBase activity, RewardCallback rewardCallback) {
        this.adPreloader = adPreloader;
        this.activity = activity;
        this.rewardCallback = rewardCallback;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // Completed before showing, so the preloader is gone while the ad plays.
        adPreloader.onComplete();
        UnityAdsShowOptions options = new UnityAdsShowOptions();
        // Only show completion triggers the reward; failure, start and click are ignored, so a
        // failed show grants nothing.
        IUnityAdsShowListener listener = new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

            }

            @Override
            public void onUnityAdsShowStart(String s) {

            }

            @Override
            public void onUnityAdsShowClick(String s) {

            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // Runs for any completion state, so a skipped ad is rewarded the same as one
                // watched to the end.
                rewardCallback.onRewarded();
            }
        };
        UnityAds.show(activity, "videos", options, listener);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // On load failure the preloader is dismissed, and the reward is still granted, but only
        // while AppConfig.adsStatus equals "on", ignoring case.
        adPreloader.onComplete();
        if(AppConfig.adsStatus.equalsIgnoreCase("on")) {
            rewardCallback.onRewarded();
        }
    }
}
