/*
 * Receives the success or failure result of the ads SDK start-up that ConfigCallback begins. Both
 * outcomes are ignored, so startup carries on either way.
 */
package com.movie.pixelcinema.activity;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class AdsInitListener implements IUnityAdsInitializationListener {
    @Override
    public void onInitializationComplete() {

    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {

    }
}
