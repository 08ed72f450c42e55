/*
 * Builds a list screen with a heading from shared config, a back button, a search button and a
 * recycler list, then requests a movie list from the link held in AppConfig.seriesApiLink. The
 * loading layout is shown and the list hidden before the request is queued, and the response goes
 * to a MoreMoviesCallback that is given this activity, so the views it may need are kept in public
 * fields rather than locals.
 */
package com.movie.pixelcinema.BestOfList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.movie.pixelcinema.R;
import com.movie.pixelcinema.SearchFeature.SearchActivity;
import com.sdk.pixelCinema.ActivityBase;
import com.sdk.pixelCinema.ApiClientHolder;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.MoreMoviesCallback;

public class MoreActivity extends ActivityBase {
    public ImageView searchButton, backButton;
    public RecyclerView recyclerView;
    public RelativeLayout progressLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        recyclerView = findViewById(R.id.recyclerView);
        searchButton = findViewById(R.id.search);
        backButton = findViewById(R.id.back);
        ProgressBar pbLoading = findViewById(R.id.progressBar);
        progressLayout = findViewById(R.id.progressLayout);


        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MoreActivity.this, SearchActivity.class).putExtra("searchType", "movie"));
            }
        });backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        TextView titleHeading = findViewById(R.id.title);
        titleHeading.setText(AppConfig.pageTitle);

        // Done before queuing so the loading view is already up when any response arrives; nothing
        // in this method switches the two views back.
        progressLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        ApiClientHolder.getInstance().getService()
                .getMovies(AppConfig.seriesApiLink)
                .enqueue(new MoreMoviesCallback(this));

    }


}
