/*
 * Stand-in for the HTTP download library that no registry serves (its status listener).
 */
package com.sdk.pixelCinema;

/** Told on the main thread how a download goes. */
public interface DownloadCallback {
    void onProgress(long downloaded, long total, int progress);

    void onError(String message);

    default void onComplete() {
    }

    default void onCancel() {
    }
}
