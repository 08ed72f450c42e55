/*
 * Search screen that loads every title from AppConfig.searchUrl once, can keep only the series,
 * and hands movieList to a SearchTextWatcher that filters as the text changes. The watcher is
 * attached only when the request ends, whether it succeeds or fails. Views are looked up before
 * the request is enqueued, because both callbacks use searchText.
 */
package com.movie.pixelcinema.SearchFeature;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.ActivityBase;
import com.sdk.pixelCinema.ApiCallback;
import com.sdk.pixelCinema.ApiClientHolder;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.MovieInfo;
import com.sdk.pixelCinema.MovieResponse;
import com.sdk.pixelCinema.ResultWrapper;
import com.sdk.pixelCinema.SearchTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Search: the titles of the config's search URL (only its series for a series search), filtered as
 * the user types.
 */
public class SearchActivity extends ActivityBase implements ApiCallback<MovieResponse> {
    /**
     * Starts empty and is replaced only on a successful response, so after a failure the watcher
     * works on an empty list.
     */
    public List<MovieInfo> movieList = new ArrayList<>();
    public EditText searchText;
    public android.view.View clearButton;
    public TextView noResultsView;
    public RecyclerView resultsRecyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchText = findViewById(R.id.searchText);
        clearButton = findViewById(R.id.clear);
        noResultsView = findViewById(R.id.noResults);
        resultsRecyclerView = findViewById(R.id.searchRecyclerView);
        // Results are shown three per row.
        resultsRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        clearButton.setOnClickListener(v -> searchText.setText(""));
        // The request runs asynchronously, and its outcome arrives in onResponse or onFailure
        // below.
        ApiClientHolder.getInstance().getService().getMovies(AppConfig.searchUrl).enqueue(this);
    }

    @Override
    public void onResponse(ResultWrapper<MovieResponse> response) {
        if (response.isSuccessful()) {
            // The list object is replaced rather than filled, so anything still holding the old
            // list does not see these results.
            movieList = response.data.getResults();
            if ("series".equals(getIntent().getStringExtra("searchType"))) {
                // This needs the returned list to be mutable. With searchType "series", each entry
                // with an empty series link is removed, so only series remain.
                movieList.removeIf(movie -> movie.getSeriesApiLink().isEmpty());
            }
        }
        searchText.addTextChangedListener(new SearchTextWatcher(this));
        // Setting the text to itself fires the new watcher once, so text typed before the response
        // is filtered right away.
        searchText.setText(searchText.getText());
    }

    @Override
    public void onFailure(Throwable error) {
        // Same wiring as on success, but movieList keeps its initial contents.
        searchText.addTextChangedListener(new SearchTextWatcher(this));
        searchText.setText(searchText.getText());
    }
}
