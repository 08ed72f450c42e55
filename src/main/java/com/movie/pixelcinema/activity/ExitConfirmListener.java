package com.movie.pixelcinema.activity;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/**
 * Two-tap confirmation. When pendingFlag is set, the first tap shows the hint. The dialog closes
 * only on a second tap within 2000 ms, while loadPending is still true.
 */
public final class ExitConfirmListener implements View.OnClickListener {
    public final DetailActivity this$0;
    public final Dialog val$dialog;
    public final TextView val$tvConfirm;

    public ExitConfirmListener(DetailActivity detailActivity, Dialog dialog, TextView textView) {
        this.this$0 = detailActivity;
        this.val$dialog = dialog;
        this.val$tvConfirm = textView;
    }

    @Override
    public final void onClick(View view) {
        if (!this.this$0.pendingFlag) {
            this.val$dialog.dismiss();
        } else if (this.this$0.loadPending) {
            this.this$0.pendingCount = 0;
            this.this$0.pendingFlag = false;
            this.val$dialog.dismiss();
        } else {
            this.this$0.loadPending = true;
            this.val$tvConfirm.setVisibility(View.VISIBLE);
            // After 2000 ms the hint hides and loadPending clears, so a later tap starts the
            // sequence again.
            new Handler(Looper.getMainLooper()).postDelayed(new HintHideRunnable(this), 2000);
        }
    }

    public final class HintHideRunnable implements Runnable {
        public final ExitConfirmListener this$1;

        public HintHideRunnable(ExitConfirmListener this$1) {
            this.this$1 = this$1;
        }

        @Override
        public final void run() {
            this.this$1.val$tvConfirm.setVisibility(View.GONE);
            this.this$1.this$0.loadPending = false;
        }
    }


}
