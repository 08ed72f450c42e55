/*
 * Closes a dialog from a button, but while the activity has its pending flag set it asks for a
 * second tap within 2000 ms; the first tap shows a hint view and a delayed runnable hides it
 * again.
 */
package com.movie.pixelcinema.activity;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

public final class ExitConfirmListener implements View.OnClickListener {
    public final DetailActivity activity;
    public final Dialog dialog;
    public final TextView tvConfirm;

    public ExitConfirmListener(DetailActivity detailActivity, Dialog dialog, TextView textView) {
        this.activity = detailActivity;
        this.dialog = dialog;
        this.tvConfirm = textView;
    }

    @Override
    public final void onClick(View view) {
        // With nothing pending, one tap closes the dialog.
        if (!this.activity.pendingFlag) {
            this.dialog.dismiss();
        } else if (this.activity.loadPending) {
            this.activity.pendingCount = 0;
            this.activity.pendingFlag = false;
            this.dialog.dismiss();
        } else {
            // First tap: set the window flag so another tap within 2000 ms takes the branch above.
            this.activity.loadPending = true;
            this.tvConfirm.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new HintHideRunnable(this), 2000);
        }
    }

    /**
     * Runs on the main looper after the delay and ends the window, so a later tap starts over with
     * the hint.
     */
    public final class HintHideRunnable implements Runnable {
        public final ExitConfirmListener listener;

        public HintHideRunnable(ExitConfirmListener listener) {
            this.listener = listener;
        }

        @Override
        public final void run() {
            this.listener.tvConfirm.setVisibility(View.GONE);
            this.listener.activity.loadPending = false;
        }
    }


}
