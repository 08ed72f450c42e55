package com.sdk.pixelCinema;

import android.content.Context;

import com.movie.pixelcinema.adapter.StaticMovieAdapter;

import java.util.List;

/** The detail screen's row of other series; a tap opens that series' detail. */
public final class SeriesOtherAdapter extends StaticMovieAdapter {
    public SeriesOtherAdapter(Context context, List<MovieInfo> series) {
        super(context, series);
    }
}
