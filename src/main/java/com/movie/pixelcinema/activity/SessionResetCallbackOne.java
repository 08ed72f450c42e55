package com.movie.pixelcinema.activity;

import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.DownloadCallback;

/**
 * On failure or cancel, drops session one's cached object and resets its id and key to empty
 * strings rather than null. Progress is ignored.
 */
public final class SessionResetCallbackOne implements DownloadCallback {
    public SessionResetCallbackOne() {
    }

    @Override
    public final void onProgress(long downloaded, long total, int progress) {
    }

    @Override
    public final void onError(String s) {
        AppConfig.cachedSessionOne = null;
        AppConfig.sessionIdOne = "";
        AppConfig.sessionKeyOne = "";
    }

    @Override
    public final void onCancel() {
        AppConfig.cachedSessionOne = null;
        AppConfig.sessionIdOne = "";
        AppConfig.sessionKeyOne = "";
    }
}
