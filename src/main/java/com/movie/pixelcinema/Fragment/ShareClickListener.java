/*
 * Handles the featured title's share button. AppConfig.shareType picks what is sent through the
 * system share chooser: 1 sends a link built from the current title, and 2 sends the fixed
 * AppConfig.shareText. Any other value shares nothing.
 */
package com.movie.pixelcinema.Fragment;

import android.content.Intent;
import android.view.View;

import com.sdk.pixelCinema.AppConfig;

import java.util.Locale;

public final class ShareClickListener implements View.OnClickListener {
    public final ThumbnailCallback callback;

    public ShareClickListener(ThumbnailCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {

        if (AppConfig.shareType == 1) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // isSeries and currentTitle are read from AppConfig at tap time. ThumbnailCallback and
            // the detail and watch handlers write both of them.
            if (AppConfig.isSeries) {
                // Only spaces become underscores, and lowercasing ignores the device's locale. For
                // example, "Dark Night" gives the suffix PiSeries_dark_night.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://share-host.example/PiSeries_" +
                        AppConfig.currentTitle.replaceAll(" ", "_").toLowerCase(Locale.ROOT));
            } else {
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://share-host.example/PiMovie_" +
                        AppConfig.currentTitle.replaceAll(" ", "_").toLowerCase(Locale.ROOT));
            }

            // createChooser makes the system show its app picker every time, rather than using a
            // remembered default app.
            Intent shareIntent = Intent.createChooser(sendIntent, "Share App");
            callback.fragment.openActivity(shareIntent);
        } else if (AppConfig.shareType == 2) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText);

            Intent shareIntent = Intent.createChooser(sendIntent, "Share App");
            callback.fragment.openActivity(shareIntent);
        }

    }
}
