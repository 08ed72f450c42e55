/*
 * Stand-in for the HTTP download library that no registry serves (its manager).
 */
package com.sdk.pixelCinema;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads each request's file over HTTP into its destination on a worker thread, and reports
 * progress, completion, errors and cancelling to the request's listener on the main thread.
 */
public final class DownloadManager {
    private final Handler main = new Handler(Looper.getMainLooper());

    public void enqueue(DownloadRequest request) {
        Thread worker = new Thread(() -> run(request), "download");
        worker.setDaemon(true);
        worker.start();
    }

    /** Cancels the download in slot 1, 2 or 3; its partial file is deleted. */
    public void cancelDownload(int slot) {
        DownloadRequest request = slot == 1 ? AppConfig.download1 : slot == 2 ? AppConfig.download2 : AppConfig.download3;
        if (request != null) {
            request.cancelled = true;
        }
    }

    private void run(DownloadRequest request) {
        String error = null;
        for (int attempt = 0; attempt <= request.retryPolicy.maxRetries; attempt++) {
            try {
                if (download(request)) {
                    post(request, DownloadCallback::onComplete);
                } else {
                    new File(request.filePath.getPath()).delete();
                    main.post(() -> {
                        if (request.listener != null) {
                            request.listener.onCancel();
                        }
                    });
                }
                return;
            } catch (IOException e) {
                error = e.getMessage();
            }
        }
        String message = error;
        post(request, listener -> listener.onError(message));
    }

    /** Returns false when the request was cancelled before it finished. */
    private boolean download(DownloadRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLengthLong();
            File file = new File(request.filePath.getPath());
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while (!request.cancelled && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    long downloaded = done;
                    int percent = total > 0 ? (int) (downloaded * 100 / total) : 0;
                    post(request, listener -> listener.onProgress(downloaded, total, percent));
                }
                if (request.cancelled) {
                    return false;
                }
                if (total > 0 && done < total) {
                    throw new IOException("Connection closed after " + done + " of " + total + " bytes");
                }
            }
            return true;
        } finally {
            connection.disconnect();
        }
    }

    private interface Report {
        void to(DownloadCallback listener);
    }

    /** Reports to the listener on the main thread, unless the request is cancelled by then. */
    private void post(DownloadRequest request, Report report) {
        main.post(() -> {
            DownloadCallback listener = request.listener;
            if (listener != null && !request.cancelled) {
                report.to(listener);
            }
        });
    }
}
