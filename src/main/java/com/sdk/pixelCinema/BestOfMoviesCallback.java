package com.sdk.pixelCinema;

import com.movie.pixelcinema.adapter.MovieAdapter;

/** The titles of one home row. */
public final class BestOfMoviesCallback extends ListCallback {
    public final BestOfAdapter adapter;
    public final BestOfAdapter.BestOfViewHolder holder;

    public BestOfMoviesCallback(BestOfAdapter adapter, BestOfAdapter.BestOfViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onList(ResultWrapper<MovieResponse> response) {
        Rows.row(holder.recyclerView, new MovieAdapter((ActivityBase) adapter.context, response.data.getResults()));
    }
}
