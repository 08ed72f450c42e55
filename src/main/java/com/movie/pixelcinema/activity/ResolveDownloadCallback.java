package com.movie.pixelcinema.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.movie.pixelcinema.R;
import com.pixels.pixel.RequestListener;
import com.sdk.pixelCinema.VideoLink;

import java.util.ArrayList;

/**
 * Listener for the first download path. It hands the first resolved link to the UI thread.
 */
class ResolveDownloadCallback implements RequestListener {
    // region fields
    public final ResolveDownloadUiRunnable uiRunnable;
    //endregion

    // region constructor
    public ResolveDownloadCallback(final ResolveDownloadUiRunnable uiRunnable) {
        this.uiRunnable = uiRunnable;
    }
    //endregion

    // region callback
    @Override
    public void onResult(ArrayList<VideoLink> result) {
        // One runnable is posted for the first link. An empty list takes the error path.
        if (result.isEmpty()) {
            onError("No video found");
        } else {
            uiRunnable.runnable.listener.activity.runOnUiThread(new PendingDownloadRunnable(this, result.get(0)));
        }
    }

    @Override
    public void onError(String errorMessage) {
        // The resolver may report from its worker thread, so the views change on the UI thread.
        uiRunnable.runnable.listener.activity.runOnUiThread(() -> {
            // Failure shows a custom snackbar and closes the dialog. The action button is not
            // re-enabled here.
            Snackbar snack = Snackbar.make(uiRunnable.runnable.listener.activity.findViewById(R.id.parent), "", Snackbar.LENGTH_LONG);
            View view = uiRunnable.runnable.listener.activity.getLayoutInflater().inflate(R.layout.snack_bar, null);

            // The snackbar's own background and padding are cleared so the inflated layout, added at
            // index 0, is what shows.
            Snackbar.SnackbarLayout snackView = (Snackbar.SnackbarLayout) snack.getView();
            snackView.setBackgroundColor(Color.TRANSPARENT);
            snackView.setPadding(0,0,0,0);
            snackView.addView(view, 0);

            TextView textView = view.findViewById(R.id.textView2);
            textView.setText("Something Went Wrong Try Again....");

            ProgressBar progressBar = view.findViewById(R.id.progressBar);
            progressBar.setVisibility(View.GONE);

            TextView viewButton = view.findViewById(R.id.viewButton);
            viewButton.setVisibility(View.GONE);
            snack.show();

            // The dialog is dismissed only after the snackbar has been shown.
            uiRunnable.runnable.listener.dialog.dismiss();
        });
    }
    //endregion
}
