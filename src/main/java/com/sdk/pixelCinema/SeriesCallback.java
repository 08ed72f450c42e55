/*
 * On the series answer, it caches the answer in SeriesStore for the series detail screen. It then
 * fills the home page's horizontal series row with SeriesOtherAdapter, whose taps open a series'
 * parts.
 */
package com.sdk.pixelCinema;

import com.movie.pixelcinema.Fragment.BestOfMainFragment;
import com.movie.pixelcinema.R;

/** The home page's series row, kept for the detail screen of a series. */
public final class SeriesCallback extends ListCallback {
    public final BestOfMainFragment owner;

    public SeriesCallback(BestOfMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onList(ResultWrapper<MovieResponse> response) {
        SeriesStore.seriesResult = response;
        Rows.row(owner.rootView.findViewById(R.id.seriesRecyclerView), new SeriesOtherAdapter(owner.getHostActivity(), response.data.getSeries()));
    }
}
