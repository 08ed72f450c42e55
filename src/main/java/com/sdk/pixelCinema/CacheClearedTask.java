/*
 * Updates the settings screen's cache label after clearing; it touches a view, so it has to run on
 * the main thread.
 */
package com.sdk.pixelCinema;

import com.movie.pixelcinema.activity.SettingActivity;

/** Shows the cache size again once the cache has been cleared. */
public final class CacheClearedTask implements Runnable {
    public final SettingActivity activity;

    public CacheClearedTask(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Size is divided by 1000 twice, so the label shows decimal megabytes, not units of 1024.
        activity.cacheSizeText.setText(SettingActivity.getDirectorySize(activity.getApplicationContext().getCacheDir()) / 1000 / 1000 + "MB");
    }
}
