package com.sdk.pixelCinema;

import com.movie.pixelcinema.R;
import com.movie.pixelcinema.adapter.StaticMovieAdapter;
import com.movie.pixelcinema.BestOfList.MorePNActivity;

/** The titles of a home row, as a page. */
public final class MorePNMoviesCallback implements ApiCallback<MovieResponse> {
    public final MorePNActivity owner;

    public MorePNMoviesCallback(MorePNActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(ResultWrapper<MovieResponse> response) {
        if (!response.isSuccessful()) {
            onFailure(new Exception("HTTP " + response.response.code()));
            return;
        }
        Rows.grid(owner.findViewById(R.id.recyclerView), new StaticMovieAdapter(owner, response.data.getResults()));
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
