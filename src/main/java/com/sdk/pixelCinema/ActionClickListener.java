/*
 * Tells taps apart by comparing each tap's uptime against lastTapTime, where 0 means no single tap
 * is pending.
 */
package com.sdk.pixelCinema;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A click listener that tells a single tap from a double tap: the action runs on each single tap,
 * and a second tap within the double-tap timeout runs the double-tap step instead.
 */
public abstract class ActionClickListener implements View.OnClickListener {
    public long lastTapTime;
    /** The view of the latest tap. */
    public View view;

    public abstract void onAction();

    public abstract void onDoubleTap();

    @Override
    public void onClick(View view) {
        this.view = view;
        long now = SystemClock.uptimeMillis();
        // Example with a 300 ms timeout: taps at 1000 and 1250 run onAction, then onDoubleTap; a
        // third tap at 1400 sees 0 and counts as a single tap again.
        if (lastTapTime != 0 && now - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
            lastTapTime = 0;
            onDoubleTap();
        } else {
            lastTapTime = now;
            onAction();
        }
    }
}
