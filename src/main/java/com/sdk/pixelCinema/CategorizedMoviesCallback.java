/*
 * Stores a successful answer's titles on the activity and shows them in a grid; a failed request
 * leaves the grid and movieList as they were.
 */
package com.sdk.pixelCinema;

import com.movie.pixelcinema.CategorizedMovies.CategorizedMoviesListActivity;
import com.movie.pixelcinema.R;
import com.movie.pixelcinema.adapter.StaticMovieAdapter;

/** The titles of the categorized list. */
public final class CategorizedMoviesCallback extends ListCallback {
    public final CategorizedMoviesListActivity owner;

    public CategorizedMoviesCallback(CategorizedMoviesListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onList(ResultWrapper<MovieResponse> response) {
        // The list is stored on the activity first, then the same list is passed to the adapter,
        // so both refer to one instance.
        owner.movieList = response.data.getResults();
        Rows.grid(owner.findViewById(R.id.recyclerView), new StaticMovieAdapter(owner, owner.movieList));
    }
}
