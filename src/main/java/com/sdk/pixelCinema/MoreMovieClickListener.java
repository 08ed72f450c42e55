/*
 * Handles a tap on an item of MoreMovieAdapter by copying the item's fields into AppConfig's
 * static state. It then marks whether the item is a series, stores the whole list as its parts and
 * starts DetailActivity, which reads that state.
 */
package com.sdk.pixelCinema;

import android.content.Intent;
import android.view.View;

import com.movie.pixelcinema.activity.DetailActivity;

/** An item of MoreActivity's list: opens its detail, a series' part with the list as its parts. */
public final class MoreMovieClickListener implements View.OnClickListener {
    public final MoreMovieAdapter adapter;
    public final int position;

    public MoreMovieClickListener(MoreMovieAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /** Makes the item the title that the detail screen shows. */
    public static void select(MovieInfo item) {
        AppConfig.title = item.getTitle();
        AppConfig.movieCasting = item.getCasting();
        AppConfig.castAndCrew = item.getCastAndCrew();
        AppConfig.thumbnailUrl = item.getThumbnail();
        AppConfig.movieDownloadButton = item.isDownloadButton();
        AppConfig.movieInternetText = item.getInternetText();
        AppConfig.rating = item.getRating();
        AppConfig.releaseYear = item.getReleaseYear();
        AppConfig.videoUrl = item.getLink();
    }

    @Override
    public void onClick(View view) {
        MovieInfo item = adapter.items.get(position);
        select(item);
        // A non-empty series link marks a series; an empty link marks a single title.
        AppConfig.isSeries = !item.getSeriesApiLink().isEmpty();
        AppConfig.seriesParts = adapter.items;
        adapter.context.startActivity(new Intent(adapter.context, DetailActivity.class));
    }
}
