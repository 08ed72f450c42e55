/*
 * Reuses StaticMovieAdapter's cells for series but replaces the thumbnail's tap action. open
 * writes the series title and link into AppConfig and starts MoreActivity, which reads them to
 * load the parts.
 */
package com.sdk.pixelCinema;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.movie.pixelcinema.BestOfList.MoreActivity;
import com.movie.pixelcinema.adapter.StaticMovieAdapter;

import java.util.List;

/** A row of series; a tap opens that series' list of parts. */
public final class SeriesOtherAdapter extends StaticMovieAdapter {
    public SeriesOtherAdapter(Context context, List<MovieInfo> series) {
        super(context, series);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The parent binds first, so the listener set below replaces any listener the parent put
        // on the thumbnail.
        super.onBindViewHolder(viewHolder, i);
        MovieInfo series = movies.get(i);
        ((StaticMovieViewHolder) viewHolder).thumbnail.setOnClickListener(v -> open(context, series));
    }

    /** Stores the series' link and title and opens its list of parts. */
    public static void open(Context context, MovieInfo series) {
        AppConfig.pageTitle = series.getTitle();
        AppConfig.seriesApiLink = series.getSeriesApiLink();
        context.startActivity(new Intent(context, MoreActivity.class));
    }
}
