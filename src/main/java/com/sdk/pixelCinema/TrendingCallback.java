/*
 * On the trending answer, it records in BestOfMainFragment.trendingCount how many titles arrived.
 * It then fills the home page's horizontal trending row with MovieAdapter.
 */
package com.sdk.pixelCinema;

import com.movie.pixelcinema.Fragment.BestOfMainFragment;
import com.movie.pixelcinema.R;
import com.movie.pixelcinema.adapter.MovieAdapter;

/** The home page's trending row. */
public final class TrendingCallback extends ListCallback {
    public final BestOfMainFragment owner;

    public TrendingCallback(BestOfMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onList(ResultWrapper<MovieResponse> response) {
        // Static, so the count reflects the latest answer across all fragment instances.
        BestOfMainFragment.trendingCount = response.data.getResults().size();
        Rows.row(owner.rootView.findViewById(R.id.trendingRecyclerView), new MovieAdapter(owner.getHostActivity(), response.data.getResults()));
    }
}
