/*
 * Shows the privacy policy text from AppConfig.privacyPolicyText with a back button and a search
 * button. Back leaves through onBackPressed. Search uses SearchClickListener, which opens
 * SearchActivity with the extra searchType set to "movie".
 */
package com.movie.pixelcinema.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.ActivityBase;

public class PrivacyPolicy extends ActivityBase {

    public TextView privacyText;
    public ImageView backButton, searchButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        privacyText = findViewById(R.id.privacyText);
        backButton = findViewById(R.id.back);
        searchButton = findViewById(R.id.search);

        privacyText.setText(AppConfig.privacyPolicyText);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The shared listener carries out the search tap, so this screen needs no search logic of
        // its own.
        searchButton.setOnClickListener(new SearchClickListener());
    }
}
