/*
 * An abstract DownloadCallback that holds the UpdateButtonListener, so its subclasses can reach it
 * when download events arrive.
 */
package com.movie.pixelcinema.activity;

import com.sdk.pixelCinema.DownloadCallback;

/** The update dialog's download listener, which knows the button that started the download. */
public abstract class UpdateDialogState implements DownloadCallback {
    public final UpdateButtonListener listener;

    public UpdateDialogState(UpdateButtonListener listener) {
        this.listener = listener;
    }
}
