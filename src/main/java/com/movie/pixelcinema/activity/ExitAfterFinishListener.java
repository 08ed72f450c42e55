/*
 * Click action for the maintenance dialog's OK button. It closes every activity in the splash
 * activity's task, then ends the process with exit status 1.
 */
package com.movie.pixelcinema.activity;

import android.view.View;

public final class ExitAfterFinishListener implements View.OnClickListener {

    public final ConfigCallback callback;

    public ExitAfterFinishListener(ConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.owner.finishAffinity();
        System.exit(1);
    }
}
