/*
 * Callback that SeriesPartAdapter invokes with a tapped part's link and that row's progress bar.
 */
package com.sdk.pixelCinema;

import android.widget.ProgressBar;

/** Told which series part was tapped: its link and the part's own progress bar. */
public interface OnPartClickListener {
    void playUrl(String url, ProgressBar progressBar);
}
