/*
 * First step of the second download chain: started through AsyncTask.execute, it only posts
 * ResolveDownloadUiRunnable2 to the UI thread.
 */
package com.movie.pixelcinema.activity;

public final class ResolveDownloadRunnable2 implements Runnable {
    // region fields
    public final DownloadClickListener listener;
    //endregion

    // region constructor
    public ResolveDownloadRunnable2(final DownloadClickListener listener) {
        this.listener = listener;
    }
    //endregion

    @Override public void run() {
        listener.activity.runOnUiThread(new ResolveDownloadUiRunnable2(this));
    }
}
