/*
 * Closes the splash screen's notice dialog when its button is tapped.
 */
package com.sdk.pixelCinema;

import android.view.View;

import com.movie.pixelcinema.activity.SplashActivity;

/** Closes the splash notice. */
public final class DismissNoticeClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public DismissNoticeClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog field is read at click time, so this dismisses whichever dialog the activity
        // holds then, not the one present when the listener was made.
        activity.dialog.dismiss();
    }
}
