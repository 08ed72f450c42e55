/*
 * Reuses the shared list layout to show actors: it sets the heading from AppConfig.pageTitle,
 * wires the back button and requests actors from AppConfig.seriesApiLink, handing the result to a
 * MoreActorsCallback given this activity.
 */
package com.movie.pixelcinema.BestOfList;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.ActivityBase;
import com.sdk.pixelCinema.ApiClientHolder;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.MoreActorsCallback;

public class MoreActorActivity extends ActivityBase {
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);


        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        backButton = findViewById(R.id.back);
        ImageView searchButton = findViewById(R.id.search);
        // The shared layout has a search button; this screen hides it and attaches no listener to
        // it.
        searchButton.setVisibility(View.GONE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        TextView titleHeading = findViewById(R.id.title);
        titleHeading.setText(AppConfig.pageTitle);


        // Unlike MoreActivity, no loading layout is shown before this request.
        ApiClientHolder.getInstance().getService()
                .getActors(
                        AppConfig.seriesApiLink
                )
                .enqueue(new MoreActorsCallback(this));
    }


}
