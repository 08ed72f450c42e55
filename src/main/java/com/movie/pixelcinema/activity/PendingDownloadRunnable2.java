/*
 * Runs on the UI thread with the first link resolved by the second download chain, the one taken
 * once the ad count is met. If AppConfig's downloadTask, downloadRequest and downloadListener are
 * all non-null, it shows a snackbar whose View button opens DownloadsActivity. Otherwise the link
 * goes into AppConfig.videoUrl and DetailActivity.startDownload is called. Both branches reset
 * pendingCount and close the dialog, so the ad gate starts over.
 */
package com.movie.pixelcinema.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.VideoLink;

public final class PendingDownloadRunnable2 implements Runnable {
    // region fields
    public final ResolveDownloadCallback2 callback;
    public final VideoLink item;

    // region constructor
    public PendingDownloadRunnable2(final ResolveDownloadCallback2 callback, final VideoLink item) {
        this.callback = callback;
        this.item = item;
    }
    //endregion

    @Override
    public void run() {
        final DownloadClickListener listener = callback.uiRunnable.runnable.listener;
        // Re-enables the button DownloadClickListener disabled before resolution, whichever branch
        // follows.
        listener.actionView.setEnabled(true);

        // Check for Downloads
        if (AppConfig.downloadTask != null && AppConfig.downloadRequest != null && AppConfig.downloadListener != null ) {

            listener.activity.downloadText.setText("Download");
            listener.actionView.setText("Download");

            // Snackbar
            Snackbar snack = Snackbar.make(listener.activity.findViewById(R.id.parent), "", Snackbar.LENGTH_LONG);
            View view = listener.activity.getLayoutInflater().inflate(R.layout.snack_bar, null);

            /* assigning the color to the view */
            Snackbar.SnackbarLayout snackView = (Snackbar.SnackbarLayout) snack.getView();
            snackView.setBackgroundColor(Color.TRANSPARENT);
            snackView.setPadding(0,0,0,0);
            snackView.addView(view, 0);

            /* Changing the views */
            TextView textView = view.findViewById(R.id.textView2);
            textView.setText("Other Movies Downloading...");

            // Progress Circle
            ProgressBar progressBar = view.findViewById(R.id.progressBar);
            progressBar.setVisibility(View.GONE);

            // View Button
            TextView viewButton = view.findViewById(R.id.viewButton);
            viewButton.setVisibility(View.VISIBLE);
            viewButton.setOnClickListener(new OpenDownloadsAction2(this));

            snack.show();
        } else {
            // The link is stored in shared AppConfig state before startDownload is called.
            AppConfig.videoUrl = item.url;
            listener.activity.downloadImage.setVisibility(View.GONE);
            listener.activity.downloadProgressView.setVisibility(View.VISIBLE);
            listener.activity.downloadText.setText("Downloading");
            listener.actionView.setText("Downloading");
            // This replaces the Downloading label set just above, so the button reads Download
            // while downloadText keeps Downloading.
            listener.actionView.setText("Download");
            listener.activity.startDownload();
        }

        // With pendingCount back at 0 the next click takes DownloadClickListener's ad branches
        // again; adCount is not restored here.
        listener.activity.pendingCount = 0;
        listener.dialog.dismiss();
    }
}
