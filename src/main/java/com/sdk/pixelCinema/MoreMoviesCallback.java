/*
 * Handles the series-parts answer for MoreActivity. On success it hides the loading layout, shows
 * the recycler view and fills it with a three-column MoreMovieAdapter grid. On failure it only
 * hides the loading layout, without showing the list.
 */
package com.sdk.pixelCinema;

import android.view.View;

import com.movie.pixelcinema.BestOfList.MoreActivity;

/** The series list of MoreActivity; the loading view gives way to it. */
public final class MoreMoviesCallback extends ListCallback {
    public final MoreActivity owner;

    public MoreMoviesCallback(MoreActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onList(ResultWrapper<MovieResponse> response) {
        owner.progressLayout.setVisibility(View.GONE);
        owner.recyclerView.setVisibility(View.VISIBLE);
        Rows.grid(owner.recyclerView, new MoreMovieAdapter(owner, response.data.getResults()));
    }

    @Override
    public void onFailure(Throwable error) {
        owner.progressLayout.setVisibility(View.GONE);
    }
}
