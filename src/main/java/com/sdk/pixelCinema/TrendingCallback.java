package com.sdk.pixelCinema;

import com.movie.pixelcinema.R;
import com.movie.pixelcinema.adapter.MovieAdapter;
import com.movie.pixelcinema.Fragment.BestOfMainFragment;

/** The home page's trending row. */
public final class TrendingCallback implements ApiCallback<MovieResponse> {
    public final BestOfMainFragment owner;

    public TrendingCallback(BestOfMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(ResultWrapper<MovieResponse> response) {
        if (!response.isSuccessful()) {
            onFailure(new Exception("HTTP " + response.response.code()));
            return;
        }
        BestOfMainFragment.trendingCount = response.data.getResults().size();
        Rows.row(owner.rootView.findViewById(R.id.trendingRecyclerView), new MovieAdapter(owner.getHostActivity(), response.data.getResults()));
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
