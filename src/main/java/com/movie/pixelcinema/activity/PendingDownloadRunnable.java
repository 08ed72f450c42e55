/*
 * Runs on the UI thread with the first link resolved by the first download chain and either starts
 * the download or reports that another one is running. A download counts as running when
 * AppConfig's downloadTask, downloadRequest and downloadListener are all non-null; then the button
 * returns to Download and a snackbar offers a View button to DownloadsActivity. Otherwise the link
 * goes into AppConfig.videoUrl and DetailActivity.startDownload is called. Both branches close the
 * dialog, and pendingCount is left unchanged.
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

public final class PendingDownloadRunnable implements Runnable {
    // region fields
    public final ResolveDownloadCallback callback;
    public final VideoLink item;
    //endregion

    // region constructor
    public PendingDownloadRunnable(final ResolveDownloadCallback callback, final VideoLink item) {
        this.callback = callback;
        this.item = item;
    }
    //endregion

    @Override public void run() {
        final DownloadClickListener listener = callback.uiRunnable.runnable.listener;
        // Re-enables the button DownloadClickListener disabled before resolution; this happens in
        // both branches.
        listener.actionView.setEnabled(true);

        // Check for Downloads
        if (AppConfig.downloadTask != null && AppConfig.downloadRequest != null && AppConfig.downloadListener != null) {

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
            viewButton.setOnClickListener(new OpenDownloadsAction(this));

            snack.show();
        } else {
            // The link is stored in shared AppConfig state before startDownload is called.
            AppConfig.videoUrl = item.url;
            listener.activity.downloadText.setText("Downloading");
            listener.actionView.setText("Downloading");

            /* Start Downloading */
            listener.activity.downloadImage.setVisibility(View.GONE);
            listener.activity.downloadProgressView.setVisibility(View.VISIBLE);
            // This overwrites the Downloading text set a few lines above, so the button ends up
            // reading Download while downloadText keeps Downloading.
            listener.actionView.setText("Download");

            listener.activity.startDownload();
        }
        listener.dialog.dismiss();
    }
}
