package com.sdk.pixelCinema;

import com.movie.pixelcinema.R;
import com.movie.pixelcinema.Fragment.BestOfMainFragment;

/** The home page's series row, kept for the detail screen of a series. */
public final class SeriesCallback implements ApiCallback<MovieResponse> {
    public final BestOfMainFragment owner;

    public SeriesCallback(BestOfMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(ResultWrapper<MovieResponse> response) {
        if (!response.isSuccessful()) {
            onFailure(new Exception("HTTP " + response.response.code()));
            return;
        }
        SeriesStore.seriesResult = response;
        Rows.row(owner.rootView.findViewById(R.id.seriesRecyclerView), new SeriesOtherAdapter(owner.getHostActivity(), response.data.getSeries()));
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
