/*
 * Settings screen. onCreate binds the layout rows and wires each one to an action. The shuffle
 * switch saves the canShuffle preference and recolors its track. The clear-cache row deletes the
 * app cache directory and runs CacheClearedTask half a second later. The share and website rows
 * launch outside intents built from AppConfig values, and the remaining rows open other
 * activities. Two static helpers walk a directory tree recursively: one sums file sizes for the
 * cache label, the other deletes the tree.
 */
package com.movie.pixelcinema.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.movie.pixelcinema.AppController;
import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.ActivityBase;
import com.sdk.pixelCinema.CacheClearedTask;
import com.sdk.pixelCinema.ColorCompat;
import com.sdk.pixelCinema.ActionClickListener;

import java.io.File;

public class SettingActivity extends ActivityBase {

    public SwitchCompat shuffleSwitch;
    public ConstraintLayout shareLayout, checkUpdateLayout, reportBugLayout, requestMovieLayout, clearCacheLayout;
    public LinearLayout privacyLayout, contactLayout, faqLayout, myDownloadsLayout, websiteLayout;
    public ImageView backButton;
    public TextView cacheSizeText;


    /**
     * Deletes children depth-first, because File.delete only removes an empty directory. It stops
     * and returns false at the first entry that cannot be removed, leaving the later entries in
     * place. Null, or a path that is neither a file nor a directory such as a missing one, gives
     * false.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            for (String child : fileOrDirectory.list()) {
                File file = new File(fileOrDirectory, child);
                if (!deleteRecursive(file)) {
                    return false;
                }
            }
            // Reached only after every child was deleted, so the directory is empty at this point.
            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        } else {
            return false;
        }
    }

    /**
     * Sums file lengths in bytes over the whole tree by recursing into subdirectories. An empty
     * directory adds 0.
     */
    public static long getDirectorySize(File dir) {
        long size = 0;
        for (File file : dir.listFiles()) {
            if (file != null && file.isDirectory()) {
                size += getDirectorySize(file);
            } else if (file != null && file.isFile()) {
                size += file.length();
            }
        }
        return size;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        shuffleSwitch = findViewById(R.id.switch1);

        shareLayout = findViewById(R.id.share);
        privacyLayout = findViewById(R.id.privacy);
        contactLayout = findViewById(R.id.contact);
        faqLayout = findViewById(R.id.faq);
        backButton = findViewById(R.id.back);
        checkUpdateLayout = findViewById(R.id.checkUpdate);

        clearCacheLayout = findViewById(R.id.clearCache);
        cacheSizeText = findViewById(R.id.cahceSize);

        reportBugLayout = findViewById(R.id.reportBug);
        requestMovieLayout = findViewById(R.id.requestMovie);
        myDownloadsLayout = findViewById(R.id.myDownloads);
        websiteLayout = findViewById(R.id.website);

        // Both reads of canShuffle default to true. A user who never touched the switch therefore
        // sees it on and tinted with switchColor.
        shuffleSwitch.setChecked(AppController.appHelper.preferences.getBoolean("canShuffle", true));
        // Dividing by 1000 twice with integers gives decimal megabytes rounded down. For example,
        // 2,500,000 bytes shows as 2MB, and anything under 1,000,000 bytes shows as 0MB.
        cacheSizeText.setText(getDirectorySize(getApplicationContext().getCacheDir()) / 1000 / 1000 + "MB");

        backButton.setOnClickListener(new ActionClickListener() {
            @Override
            public void onDoubleTap() {

            }

            @Override
            public void onAction() {
                onBackPressed();
            }
        });

        // The starting track tint must match the stored value, because the change listener below
        // only recolors on later toggles.
        if (AppController.appHelper.preferences.getBoolean("canShuffle", true)) {
            shuffleSwitch.getTrackDrawable().setColorFilter(ColorCompat.Loader.getColor(this, R.color.switchColor), PorterDuff.Mode.SRC_IN);
        } else {
            shuffleSwitch.getTrackDrawable().setColorFilter(ColorCompat.Loader.getColor(this, android.R.color.darker_gray), PorterDuff.Mode.SRC_IN);
        }

        shuffleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each branch saves the new state with a synchronous commit before recoloring, so
                // the next onCreate restores both the switch and its tint.
                if (isChecked) {
                    SharedPreferences.Editor editor = AppController.appHelper.editor;
                    editor.putBoolean("canShuffle", true);
                    editor.commit();
                    shuffleSwitch.getTrackDrawable().setColorFilter(ColorCompat.Loader.getColor(SettingActivity.this, R.color.switchColor), PorterDuff.Mode.SRC_IN);
                } else {
                    SharedPreferences.Editor editor = AppController.appHelper.editor;
                    editor.putBoolean("canShuffle", false);
                    editor.commit();
                    shuffleSwitch.getTrackDrawable().setColorFilter(ColorCompat.Loader.getColor(SettingActivity.this, android.R.color.darker_gray), PorterDuff.Mode.SRC_IN);
                }
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText);
                Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
                startActivity(shareIntent);
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, PrivacyPolicy.class));
            }
        });

        contactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, ContactUsActivity.class));
            }
        });

        faqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, FAQActivity.class));
            }
        });

        checkUpdateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
            }
        });

        reportBugLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, ReportBugActivity.class));
            }
        });

        requestMovieLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, MovieSuggestActivity.class));
            }
        });

        clearCacheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = SettingActivity.this.getApplicationContext();
                try {
                    // Removes the cache directory itself along with its contents. The success
                    // result is ignored, and CacheClearedTask runs 500 ms later either way.
                    deleteRecursive(context.getCacheDir());
                    new Handler().postDelayed(new CacheClearedTask(SettingActivity.this), 500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        myDownloadsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, DownloadsActivity.class));
            }
        });

        websiteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // Opens whatever app handles the configured website URL, a value that
                // ConfigCallback copied from the startup configuration.
                intent.setData(Uri.parse(AppConfig.websiteUrl));
                startActivity(intent);
            }
        });

    }
}
