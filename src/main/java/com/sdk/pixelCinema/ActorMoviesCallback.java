package com.sdk.pixelCinema;

import android.view.View;

import com.movie.pixelcinema.R;
import com.movie.pixelcinema.adapter.StaticMovieAdapter;
import com.movie.pixelcinema.activity.ActorMoviesActivity;

/** An actor's movies. */
public final class ActorMoviesCallback implements ApiCallback<MovieResponse> {
    public final ActorMoviesActivity owner;

    public ActorMoviesCallback(ActorMoviesActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(ResultWrapper<MovieResponse> response) {
        if (!response.isSuccessful()) {
            onFailure(new Exception("HTTP " + response.response.code()));
            return;
        }
        owner.progressBar.setVisibility(View.GONE);
        Rows.grid(owner.findViewById(R.id.recyclerView), new StaticMovieAdapter(owner, response.data.getResults()));
    }

    @Override
    public void onFailure(Throwable error) {
        owner.progressBar.setVisibility(View.GONE);
    }
}
