/*
 * Download callback for slot 1 of the shared AppConfig state. On error or cancel it clears that
 * slot's download object, title and image, so the slot reads as empty; progress reports are
 * ignored.
 */
package com.movie.pixelcinema.activity;

import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.DownloadCallback;

public final class SessionResetCallbackOne implements DownloadCallback {
    public SessionResetCallbackOne() {
    }

    @Override
    public final void onProgress(long downloaded, long total, int progress) {
    }

    @Override
    public final void onError(String s) {
        AppConfig.download1 = null;
        AppConfig.downloadTitle1 = "";
        AppConfig.downloadImage1 = "";
    }

    @Override
    public final void onCancel() {
        AppConfig.download1 = null;
        AppConfig.downloadTitle1 = "";
        AppConfig.downloadImage1 = "";
    }
}
