/*
 * A single-method callback that the ad helpers call to go on to the next step.
 */
package com.sdk.pixelCinema;

/** The step that runs once an ad is done with: it is about to show, has ended, or is off. */
public interface AdPreloader {
    void onComplete();
}
