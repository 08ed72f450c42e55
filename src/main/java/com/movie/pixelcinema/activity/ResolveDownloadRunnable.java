/*
 * First step of the first download chain: started through AsyncTask.execute, it only posts
 * ResolveDownloadUiRunnable back to the activity's UI thread.
 */
package com.movie.pixelcinema.activity;

/*
 * 3rd if
 * */
public final class ResolveDownloadRunnable implements Runnable {
    // region fields
    public final DownloadClickListener listener;
    //endregion

    // region constructor
    public ResolveDownloadRunnable(final DownloadClickListener listener) {
        this.listener = listener;
    }
    //endregion


    @Override
    public void run() {
        listener.activity.runOnUiThread(new ResolveDownloadUiRunnable(this));
    }
}
