/*
 * Touch listener that animates its view's scale down to scale on press and back to 1 on release or
 * cancel, taking 100 ms each way. attachTo builds the listener and registers it in one step.
 */
package com.sdk.pixelCinema;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/** Shrinks a view while it is pressed and restores it on release. */
public final class ViewScaler implements View.OnTouchListener {
    /**
     * Shared by every scaler; the interpolator keeps no per-animation state.
     */
    public static final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    public final View view;
    /**
     * The default of 0.95 shrinks the view by 5% on each axis; setScale changes it from the next
     * press on.
     */
    public float scale = 0.95f;

    private ViewScaler(View view) {
        this.view = view;
    }

    /** A scaler for the view, already listening to its touches. */
    public static ViewScaler attachTo(View view) {
        ViewScaler scaler = new ViewScaler(view);
        scaler.prepare();
        return scaler;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void prepare() {
        view.setOnTouchListener(this);
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            animateTo(scale);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            animateTo(1f);
        }
        // Returns false so the touch still reaches the view's own click handling.
        return false;
    }

    private void animateTo(float value) {
        view.animate().scaleX(value).scaleY(value).setDuration(100).setInterpolator(interpolator).start();
    }
}
