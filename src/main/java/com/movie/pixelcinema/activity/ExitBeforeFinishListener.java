/*
 * Click action for the update dialog's cancel button. Tapping it ends the process with exit status
 * 1 through System.exit, so the app closes without updating.
 */
package com.movie.pixelcinema.activity;

import android.view.View;

public final class ExitBeforeFinishListener implements View.OnClickListener {

    public final ConfigCallback callback;

    public ExitBeforeFinishListener(ConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        System.exit(1);
        callback.owner.finishAffinity();
    }
}
