/*
 * Shows the titles of one home row on MorePNActivity as a three-column grid of StaticMovieAdapter
 * cells inside the activity's recyclerView; onFailure is not overridden here.
 */
package com.sdk.pixelCinema;

import com.movie.pixelcinema.BestOfList.MorePNActivity;
import com.movie.pixelcinema.R;
import com.movie.pixelcinema.adapter.StaticMovieAdapter;

/** The titles of a home row, as a page. */
public final class MorePNMoviesCallback extends ListCallback {
    public final MorePNActivity owner;

    public MorePNMoviesCallback(MorePNActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onList(ResultWrapper<MovieResponse> response) {
        Rows.grid(owner.findViewById(R.id.recyclerView), new StaticMovieAdapter(owner, response.data.getResults()));
    }
}
