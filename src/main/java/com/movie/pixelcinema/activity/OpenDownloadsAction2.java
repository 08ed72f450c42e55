/*
 * Opens DownloadsActivity from the snackbar's View button for the second download chain, reaching
 * DetailActivity through PendingDownloadRunnable2, ResolveDownloadCallback2,
 * ResolveDownloadUiRunnable2, ResolveDownloadRunnable2 and DownloadClickListener. A double tap
 * does nothing.
 */
package com.movie.pixelcinema.activity;

import android.content.Intent;

import com.sdk.pixelCinema.ActionClickListener;

public final class OpenDownloadsAction2 extends ActionClickListener {
    // region fields
    public final PendingDownloadRunnable2 pending;

    // region constructor
    public OpenDownloadsAction2(PendingDownloadRunnable2 pending) {
        this.pending = pending;
    }
    //endregion

    @Override public void onDoubleTap() {
    }

    @Override public void onAction() {
        Intent intent = new Intent(pending.callback.uiRunnable.runnable.listener.activity, DownloadsActivity.class);
        pending.callback.uiRunnable.runnable.listener.activity.startActivity(intent);
    }
}
