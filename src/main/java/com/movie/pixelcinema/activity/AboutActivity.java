/*
 * Screen showing a fixed "About" heading and AppConfig.aboutText, with a back button that acts
 * like the system back.
 */
package com.movie.pixelcinema.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.ActivityBase;
import com.sdk.pixelCinema.AppConfig;

/** Check update: the config's about text. */
public class AboutActivity extends ActivityBase {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.title)).setText("About");
        ((TextView) findViewById(R.id.aboutText)).setText(AppConfig.aboutText);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
    }
}
