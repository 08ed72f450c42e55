/*
 * Hides the Live TV loading view and shows its list through the views LiveTvFragment stored;
 * LiveTvFragment must have created its view first, or both fields are still null.
 */
package com.sdk.pixelCinema;

import android.view.View;

/** Swaps the Live TV page's loading view for its content. */
public final class LiveTvRevealTask implements Runnable {
    @Override
    public void run() {
        LiveTvFragment.progressView.setVisibility(View.GONE);
        LiveTvFragment.contentView.setVisibility(View.VISIBLE);
    }
}
