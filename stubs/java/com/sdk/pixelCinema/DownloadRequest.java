/*
 * Stand-in for the HTTP download library that no registry serves (its request).
 */
package com.sdk.pixelCinema;

import android.net.Uri;

/** One file to download: where from, where to, and who hears how it goes. */
public final class DownloadRequest {
    public final Uri uri;
    public Uri filePath;
    public int priority;
    public RetryPolicy retryPolicy = new RetryPolicy(1f, 0);
    public volatile DownloadCallback listener;
    public volatile boolean cancelled;

    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }
}
