/*
 * Fills ActorMoviesActivity's recyclerView with a grid of StaticMovieAdapter rows built from the
 * response's results. The progress bar is hidden whether the request succeeds or fails.
 */
package com.sdk.pixelCinema;

import android.view.View;

import com.movie.pixelcinema.R;
import com.movie.pixelcinema.activity.ActorMoviesActivity;
import com.movie.pixelcinema.adapter.StaticMovieAdapter;

/** An actor's movies. */
public final class ActorMoviesCallback extends ListCallback {
    public final ActorMoviesActivity owner;

    public ActorMoviesCallback(ActorMoviesActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onList(ResultWrapper<MovieResponse> response) {
        owner.progressBar.setVisibility(View.GONE);
        Rows.grid(owner.findViewById(R.id.recyclerView), new StaticMovieAdapter(owner, response.data.getResults()));
    }

    @Override
    public void onFailure(Throwable error) {
        owner.progressBar.setVisibility(View.GONE);
    }
}
