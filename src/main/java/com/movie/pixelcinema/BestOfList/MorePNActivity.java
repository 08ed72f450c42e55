/*
 * Shows a movie list in the shared list layout, fetched from AppConfig.seriesApiLink and passed to
 * a MorePNMoviesCallback that is given this activity. It sets the heading from
 * AppConfig.pageTitle, opens the search screen with the movie search type from the search button
 * and goes back from the back button. Unlike MoreActivity it shows no loading layout before the
 * request.
 */
package com.movie.pixelcinema.BestOfList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.movie.pixelcinema.R;
import com.movie.pixelcinema.SearchFeature.SearchActivity;
import com.sdk.pixelCinema.ActivityBase;
import com.sdk.pixelCinema.ApiClientHolder;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.MorePNMoviesCallback;

public class MorePNActivity extends ActivityBase {
    public ImageView searchButton, backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        searchButton = findViewById(R.id.search);
        backButton = findViewById(R.id.back);


        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MorePNActivity.this, SearchActivity.class).putExtra("searchType", "movie"));
            }
        });backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        TextView titleHeading = findViewById(R.id.title);
        titleHeading.setText(AppConfig.pageTitle);


        // The heading is set before the request is queued, so it is visible while the list loads.
        ApiClientHolder.getInstance().getService()
                .getMovies(
                        AppConfig.seriesApiLink
                )
                .enqueue(new MorePNMoviesCallback(this));
    }

}
