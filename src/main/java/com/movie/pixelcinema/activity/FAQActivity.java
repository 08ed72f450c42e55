/*
 * Shows the FAQ text held in AppConfig.faqText under a back button and an ask button. Both buttons
 * get a press scale of 0.94. Back leaves the screen through onBackPressed, and ask opens
 * AskQuestionActivity on top of it.
 */
package com.movie.pixelcinema.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.ViewScaler;
import com.sdk.pixelCinema.ActivityBase;

import java.util.ArrayList;

public class FAQActivity extends ActivityBase {

    public TextView faqText, askButton;
    public ImageView backButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqactivity);

        faqText = findViewById(R.id.faqText);
        backButton = findViewById(R.id.back);
        askButton = findViewById(R.id.ask);

        // The text comes from the shared AppConfig field as it stands when the screen is created
        // and is not refreshed later.
        faqText.setText(AppConfig.faqText);

        // Press-scale animation for the buttons
        View[] scaleViews = {backButton, askButton};
        AccelerateDecelerateInterpolator interpolator = ViewScaler.interpolator;
        ArrayList<ViewScaler> scalers = new ArrayList<>();
        for (View view : scaleViews) {
            ViewScaler scaler = ViewScaler.attachTo(view);
            scaler.prepare();
            scalers.add(scaler);
        }
        for (ViewScaler scaler : scalers) {
            // These buttons use 0.94, a lighter press scale than the 0.89 used on the downloads
            // screen.
            scaler.setScale(0.94f);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        askButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FAQActivity stays on the back stack, so going back from the question screen
                // returns here.
                startActivity(new Intent(FAQActivity.this, AskQuestionActivity.class));
            }
        });
    }
}
