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
 * Listener for the second download path. It hands the first resolved link to the UI thread.
 */
class ResolveDownloadCallback2 implements RequestListener {
    // region fields
    public final ResolveDownloadUiRunnable2 uiRunnable;

    // region constructor
    public ResolveDownloadCallback2(final ResolveDownloadUiRunnable2 uiRunnable) {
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
            uiRunnable.runnable.listener.activity.runOnUiThread(new PendingDownloadRunnable2(this, result.get(0)));
        }
    }

    @Override
    public void onError(String errorMessage) {
        // The resolver may report from its worker thread, so the views change on the UI thread.
        uiRunnable.runnable.listener.activity.runOnUiThread(() -> {
            // On failure a snackbar is shown and the dialog closed, but pendingCount keeps its value.
            // The next click therefore takes this path again.
            Snackbar snack = Snackbar.make(uiRunnable.runnable.listener.activity.findViewById(R.id.parent), "", Snackbar.LENGTH_LONG);
            View view = uiRunnable.runnable.listener.activity.getLayoutInflater().inflate(R.layout.snack_bar, null);

            // The default background and padding are cleared so the inflated layout at index 0 fills
            // the snackbar.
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

            uiRunnable.runnable.listener.dialog.dismiss();
        });
    }
    //endregion
}
