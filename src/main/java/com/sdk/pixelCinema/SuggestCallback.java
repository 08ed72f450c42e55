/*
 * Fills the home page's horizontal suggestions row with a StaticMovieAdapter over the answer's
 * results; onFailure is not overridden here.
 */
package com.sdk.pixelCinema;

import com.movie.pixelcinema.Fragment.BestOfMainFragment;
import com.movie.pixelcinema.R;
import com.movie.pixelcinema.adapter.StaticMovieAdapter;

/** The home page's suggestions row. */
public final class SuggestCallback extends ListCallback {
    public final BestOfMainFragment owner;

    public SuggestCallback(BestOfMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onList(ResultWrapper<MovieResponse> response) {
        Rows.row(owner.rootView.findViewById(R.id.suggestRecyclerView), new StaticMovieAdapter(owner.getHostActivity(), response.data.getResults()));
    }
}
