/*
 * Shows the contact text held in AppConfig.contactUsText, with a back image that calls
 * onBackPressed.
 */
package com.movie.pixelcinema.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.ActivityBase;
import com.sdk.pixelCinema.AppConfig;

public class ContactUsActivity extends ActivityBase {
    public TextView contactusText;
    public ImageView aback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        contactusText = (TextView)findViewById(R.id.contactUs);
        aback = (ImageView)findViewById(R.id.back);
        // The text is read once in onCreate, so later changes to AppConfig.contactUsText appear
        // only after the activity is created again.
        contactusText.setText(AppConfig.contactUsText);

        aback.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View v)
            {
                onBackPressed();
            }
        });

    }
}
