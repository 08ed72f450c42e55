/*
 * Click action that installs the downloaded update. It reaches installApk through the chain of
 * owner references and passes it the file path stored in AppConfig.updateRequest.
 */
package com.movie.pixelcinema.activity;

import android.view.View;

import com.sdk.pixelCinema.AppConfig;

public final class InstallApkClickListener implements View.OnClickListener {

    public final UpdateDialogState owner;

    public InstallApkClickListener(UpdateDialogState owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.listener.owner.owner.installApk(AppConfig.updateRequest.filePath.getPath().toString());
    }
}
