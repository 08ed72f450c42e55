/*
 * Shows movies for one category: it wires back and search buttons, clears the heading, and
 * requests movies from AppConfig.categoryUrl, passing this activity to a
 * CategorizedMoviesCallback. The public movieList and titleView fields are reachable by that
 * callback through the activity reference; this class itself never adds to movieList or sets a
 * non-empty title.
 */
package com.movie.pixelcinema.CategorizedMovies;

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
import com.sdk.pixelCinema.CategorizedMoviesCallback;
import com.sdk.pixelCinema.MovieInfo;

import java.util.ArrayList;
import java.util.List;

public class CategorizedMoviesListActivity extends ActivityBase {

    /**
     * Starts as an empty list, so code reading it before any response sees zero items rather than
     * null.
     */
    public List<MovieInfo> movieList = new ArrayList<>();
    public TextView titleView;
    /**
     * Defers wholly to the base class; the back button's listener routes through this method.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorized_movies_list);


        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        titleView = findViewById(R.id.title);


        ImageView searchButton = findViewById(R.id.search);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search opened from a category always uses the movie search type, whatever the
                // category.
                startActivity(new Intent(CategorizedMoviesListActivity.this, SearchActivity.class).putExtra("searchType", "movie"));
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // The heading starts empty. The titles come from the config's category link.
        titleView.setText("");

        ApiClientHolder.getInstance().getService()
                .getMovies(AppConfig.categoryUrl)
                .enqueue(new CategorizedMoviesCallback(this));
    }

}
