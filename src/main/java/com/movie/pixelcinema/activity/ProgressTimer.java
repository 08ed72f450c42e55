/*
 * Counts down 1500 ms in 15 ms ticks and writes the milliseconds left into the bar. On a bar whose
 * maximum is 1500, a tick at 750 ms left shows the bar half full.
 */
package com.movie.pixelcinema.activity;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

public final class ProgressTimer extends CountDownTimer {
    public final ProgressBar progressBar;

    public ProgressTimer(ProgressBar progressBar) {
        // These values give about 100 ticks over the full countdown.
        super(1500L, 15L);
        this.progressBar = progressBar;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        progressBar.setProgress((int) millisUntilFinished);
    }

    @Override
    public final void onFinish() {
    }
}
