package com.sdk.pixelCinema;

/** Told when the user has earned an ad's reward. */
public interface RewardCallback {
    void onRewarded();
}
