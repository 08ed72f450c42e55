/*
 * Fills one home row's list with the titles of a successful answer; failures fall through to
 * ListCallback's empty handler, so the row simply stays unfilled.
 */
package com.sdk.pixelCinema;

import com.movie.pixelcinema.adapter.MovieAdapter;

/** The titles of one home row, unless the row has been bound to another request since. */
public final class BestOfMoviesCallback extends ListCallback {
    public final BestOfAdapter adapter;
    public final BestOfAdapter.BestOfViewHolder holder;

    public BestOfMoviesCallback(BestOfAdapter adapter, BestOfAdapter.BestOfViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onList(ResultWrapper<MovieResponse> response) {
        // The answer is accepted only while the row's itemView tag still points at this callback;
        // once a recycled holder is bound to a newer request, a late older answer is dropped
        // instead of overwriting the newer row.
        if (holder.itemView.getTag() != this) {
            return;
        }
        Rows.row(holder.recyclerView, new MovieAdapter((ActivityBase) adapter.context, response.data.getResults()));
    }
}
