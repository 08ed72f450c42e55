package com.sdk.pixelCinema;

import com.movie.pixelcinema.adapter.MovieAdapter;

/** The titles of one home row. */
public final class BestOfMoviesCallback implements ApiCallback<MovieResponse> {
    public final BestOfAdapter adapter;
    public final BestOfAdapter.BestOfViewHolder holder;

    public BestOfMoviesCallback(BestOfAdapter adapter, BestOfAdapter.BestOfViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResponse(ResultWrapper<MovieResponse> response) {
        if (response.isSuccessful()) {
            Rows.row(holder.recyclerView, new MovieAdapter((ActivityBase) adapter.context, response.data.getResults()));
        }
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
