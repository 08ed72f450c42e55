/*
 * Click handler for a MovieAdapter row. It copies every field of the tapped MovieInfo into static
 * AppConfig fields, marks it as a non-series title and starts DetailActivity from the adapter's
 * context. The Intent carries no extras, so the statics are the only hand-off.
 */
package com.movie.pixelcinema.adapter;

import android.content.Intent;
import android.view.View;

import com.movie.pixelcinema.activity.DetailActivity;
import com.sdk.pixelCinema.AppConfig;

public final class MovieItemClickListener implements View.OnClickListener {
    public final int position;
    public final MovieAdapter owner;

    public MovieItemClickListener(MovieAdapter movieAdapter, int i) {
        this.owner = movieAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Each getter re-reads the list at the captured position; the position must still be in
        // range when the tap arrives.
        AppConfig.title = this.owner.movies.get(this.position).getTitle();
        AppConfig.movieCasting = this.owner.movies.get(this.position).getCasting();
        AppConfig.castAndCrew = this.owner.movies.get(this.position).getCastAndCrew();
        AppConfig.thumbnailUrl = this.owner.movies.get(this.position).getThumbnail();
        AppConfig.movieDownloadButton = this.owner.movies.get(this.position).isDownloadButton();
        AppConfig.movieInternetText = this.owner.movies.get(this.position).getInternetText();
        AppConfig.rating = this.owner.movies.get(this.position).getRating();
        AppConfig.releaseYear = this.owner.movies.get(this.position).getReleaseYear();
        AppConfig.movieDownloadAd = this.owner.movies.get(this.position).getDownloadAd();
        AppConfig.movieWatchAd = this.owner.movies.get(this.position).getWatchAd();
        AppConfig.movieWebWatchAd = this.owner.movies.get(this.position).getWebWatchAd();
        AppConfig.movieDownloadLink = this.owner.movies.get(this.position).getDownloadLink();
        AppConfig.movieWatchType = this.owner.movies.get(this.position).getWatchType();
        AppConfig.videoUrl = this.owner.movies.get(this.position).getLink();
        // movieName duplicates the title.
        AppConfig.movieName = this.owner.movies.get(this.position).getTitle();
        AppConfig.isSeries = false;
        // The start must come after all assignments so the detail screen sees the complete
        // selection.
        this.owner.context.startActivity(new Intent(this.owner.context, DetailActivity.class));
    }
}
