/*
 * Opens the Telegram link from the splash notice in whatever app handles it.
 */
package com.sdk.pixelCinema;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.movie.pixelcinema.activity.SplashActivity;

/** Opens the app's Telegram channel from the splash notice. */
public final class JoinClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public JoinClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The link is read from AppConfig at click time; if no installed app can handle the URI,
        // startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.telegramUrl)));
    }
}
