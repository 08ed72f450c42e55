/*
 * Handles a click on the update button. In "site" mode it opens the update URL in a browser.
 * Otherwise it first makes sure storage access is granted, then builds a uniquely named APK path
 * under the Downloads directory and enqueues a DownloadRequest on the shared
 * AppConfig.downloadManager. The request is also stored in AppConfig.updateRequest, and its
 * listener drives the dialog views it was given: progress text while running, an Install action on
 * completion, and an error hint on failure. Every callback works through that shared
 * AppConfig.updateRequest reference.
 */
package com.movie.pixelcinema.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sdk.pixelCinema.ActivityPermissions;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.ContextPermissions;
import com.sdk.pixelCinema.DownloadRequest;
import com.sdk.pixelCinema.DownloadCallback;
import com.sdk.pixelCinema.RetryPolicy;

import java.io.File;

public final class UpdateButtonListener implements View.OnClickListener {
    /**
     * These are the dialog views the download callbacks rewrite; actionButton is the button whose
     * click listener is replaced by the install handler after a finished download.
     */
    public final TextView actionButton;
    public final TextView hintText;
    public final ConfigCallback owner;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final TextView secondaryButton;
    public final TextView statusText;
    public final TextView titleText;

    /**
     * The arguments bind in this order: the action button, title, status, progress bar, progress
     * text, secondary button and hint.
     */
    public UpdateButtonListener(ConfigCallback configCallback, TextView textView, TextView textView2, TextView textView3, ProgressBar progressBar, TextView textView4, TextView textView5, TextView textView6) {
        this.owner = configCallback;
        this.actionButton = textView;
        this.titleText = textView2;
        this.statusText = textView3;
        this.progressBar = progressBar;
        this.progressText = textView4;
        this.secondaryButton = textView5;
        this.hintText = textView6;
    }

    @Override
    public final void onClick(View view) {
        // In "site" mode the update is opened in the browser instead of being downloaded
        if (AppConfig.updateType.equalsIgnoreCase("site")) {
            ConfigCallback callback = this.owner;
            callback.owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.updateUrl)));
            return;
        }
        // On API 33 and above, the all-files-access setting is checked instead of the runtime
        // permissions; if it is missing, the system settings screen opens and this click ends, so
        // the user must tap again after granting it.
        if (Build.VERSION.SDK_INT >= 33) {
            if (!Environment.isExternalStorageManager()) {
                this.owner.owner.startActivity(new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", Uri.parse("package:com.movie.pixelcinema")));
                return;
            }
        } else if (ContextPermissions.checkSelfPermission(this.owner.owner, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            ConfigCallback callback = this.owner;
            if (ContextPermissions.checkSelfPermission(callback.owner, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                ActivityPermissions.requestPermissions(callback.owner, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 78);
                return;
            }
        }
        // Clicks are disabled while the download is queued so it cannot be enqueued twice; onError
        // and onComplete on API 26+ make the button clickable again.
        this.actionButton.setClickable(false);
        StringBuilder dirPath = new StringBuilder();
        dirPath.append(File.separator);
        dirPath.append(Environment.DIRECTORY_DOWNLOADS);
        // The directory is the external storage root plus the separator and the standard Downloads
        // folder name.
        File downloadsDir = new File(Environment.getExternalStorageDirectory() + dirPath.toString());
        StringBuilder apkPath = new StringBuilder();
        apkPath.append(downloadsDir);
        apkPath.append(File.separator);
        // The file name is a fixed prefix, then AppConfig.latestVersion, an underscore, the
        // current time in milliseconds and ".apk", so each download gets a distinct file name.
        apkPath.append("Pixel Cinema_");
        apkPath.append(AppConfig.latestVersion);
        apkPath.append("_");
        apkPath.append(System.currentTimeMillis());
        apkPath.append(".apk");
        File apkFile = new File(apkPath.toString());
        RetryPolicy retryPolicy = new RetryPolicy(2.0f, 0);
        DownloadRequest request = new DownloadRequest(Uri.parse(AppConfig.updateUrl));
        request.filePath = Uri.parse(apkFile.getPath());
        request.priority = 3;
        request.retryPolicy = retryPolicy;
        // The request is published in AppConfig.updateRequest before enqueueing; its listener is
        // assigned through that shared field after enqueue, and the callbacks below read filePath
        // from it.
        AppConfig.updateRequest = request;
        AppConfig.downloadManager.enqueue(request);
        AppConfig.updateRequest.listener = new UpdateDialogState(this) {
            @Override
            public final void onComplete() {
                UpdateButtonListener.this.titleText.setVisibility(View.GONE);
                UpdateButtonListener.this.statusText.setText("Download Complete");
                UpdateButtonListener.this.progressBar.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= 26) {
                    UpdateButtonListener.this.progressText.setText("\nDownload is Done. Now Click on Install Button\n");
                    UpdateButtonListener.this.actionButton.setEnabled(true);
                    UpdateButtonListener.this.actionButton.setClickable(true);
                    UpdateButtonListener.this.actionButton.setVisibility(View.VISIBLE);
                    UpdateButtonListener.this.actionButton.setText("Install");
                    UpdateButtonListener.this.secondaryButton.setVisibility(View.GONE);
                    UpdateButtonListener.this.actionButton.setOnClickListener(new InstallApkClickListener(this));
                    // Ask for the unknown-sources permission first when it is not granted yet
                    if (!UpdateButtonListener.this.owner.owner.getPackageManager().canRequestPackageInstalls()) {
                        UpdateButtonListener.this.owner.owner.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:com.movie.pixelcinema")));
                    } else {
                        UpdateButtonListener.this.owner.owner.installApk(AppConfig.updateRequest.filePath.getPath().toString());
                    }
                } else {
                    UpdateButtonListener.this.progressText.setText("Uninstall PixelCinema Older Version and go to this Location and Install Latest Version Now. \n\nLocation : " + AppConfig.updateRequest.filePath.getPath().toString());
                }
            }

            @Override
            public final void onError(String message) {
                AppConfig.downloadState = "";
                AppConfig.updateRequest = null;
                UpdateButtonListener.this.actionButton.setClickable(true);
                UpdateButtonListener.this.hintText.setVisibility(View.VISIBLE);
                UpdateButtonListener.this.hintText.setText("Download Error : " + message);
            }

            @Override
            public final void onProgress(long downloaded, long total, int progress) {
                TextView textView = UpdateButtonListener.this.progressText;
                StringBuilder sb = new StringBuilder();
                sb.append(progress);
                sb.append("%  ");
                sb.append((downloaded / 1000) / 1000);
                sb.append("MB / ");
                sb.append((total / 1000) / 1000);
                sb.append("MB");
                textView.setText(sb.toString());
                UpdateButtonListener.this.progressBar.setProgress(progress);
                UpdateButtonListener.this.progressBar.setVisibility(View.VISIBLE);
                UpdateButtonListener.this.progressText.setVisibility(View.VISIBLE);
                UpdateButtonListener.this.statusText.setText("Downloading...");
                UpdateButtonListener.this.titleText.setText("New update is doanloading...");
                UpdateButtonListener.this.actionButton.setVisibility(View.GONE);
                UpdateButtonListener.this.hintText.setVisibility(View.GONE);
            }
        };
    }
}
