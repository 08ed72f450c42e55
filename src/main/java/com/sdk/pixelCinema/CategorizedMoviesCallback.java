package com.sdk.pixelCinema;

import com.movie.pixelcinema.R;
import com.movie.pixelcinema.adapter.StaticMovieAdapter;
import com.movie.pixelcinema.CategorizedMovies.CategorizedMoviesListActivity;

/** The titles of the categorized list. */
public final class CategorizedMoviesCallback implements ApiCallback<MovieResponse> {
    public final CategorizedMoviesListActivity owner;

    public CategorizedMoviesCallback(CategorizedMoviesListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(ResultWrapper<MovieResponse> response) {
        if (!response.isSuccessful()) {
            onFailure(new Exception("HTTP " + response.response.code()));
            return;
        }
        owner.movieList = response.data.getResults();
        Rows.grid(owner.findViewById(R.id.recyclerView), new StaticMovieAdapter(owner, owner.movieList));
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
