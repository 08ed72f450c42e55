/*
 * Forwards to AppConfig.showUnityAd with the interstitial placement, passing next as the step to
 * run afterwards.
 */
package com.sdk.pixelCinema;

/** The secondary ad network's interstitial: shown when the ads are on, then the next step runs. */
public final class SecondaryAdManager {

    private SecondaryAdManager() {
    }

    public static void show(AdPreloader next) {
        AppConfig.showUnityAd("Interstitial_Android", next);
    }
}
