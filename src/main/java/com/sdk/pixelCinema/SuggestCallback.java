package com.sdk.pixelCinema;

import com.movie.pixelcinema.R;
import com.movie.pixelcinema.adapter.StaticMovieAdapter;
import com.movie.pixelcinema.Fragment.BestOfMainFragment;

/** The home page's suggestions row. */
public final class SuggestCallback implements ApiCallback<MovieResponse> {
    public final BestOfMainFragment owner;

    public SuggestCallback(BestOfMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(ResultWrapper<MovieResponse> response) {
        if (!response.isSuccessful()) {
            onFailure(new Exception("HTTP " + response.response.code()));
            return;
        }
        Rows.row(owner.rootView.findViewById(R.id.suggestRecyclerView), new StaticMovieAdapter(owner.getHostActivity(), response.data.getResults()));
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
