/*
 * Reacts to the loading of a MoreMovieAdapter cell's thumbnail: whatever the outcome, it stops the
 * cell's shimmer and reveals its name and, when present, its rating.
 */
package com.sdk.pixelCinema;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Shows an item's name, and its rating when it has one, once its thumbnail is loaded or failed. */
public final class MoreMovieImageListener implements ImageLoadListener<Drawable> {
    public final MoreMovieAdapter adapter;
    public final MoreMovieAdapter.MoreMovieViewHolder holder;
    public final int position;

    public MoreMovieImageListener(MoreMovieAdapter adapter, MoreMovieAdapter.MoreMovieViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onResourceReady(Drawable resource) {
        // Success takes the same path as failure, so the text is revealed either way.
        onLoadFailed();
    }

    @Override
    public void onLoadFailed() {
        holder.shimmerLayout.stopShimmerAnimation();
        holder.nameView.setVisibility(View.VISIBLE);
        // An empty rating string hides the rating view: rating "" gives GONE and "7.5" gives
        // VISIBLE. position must still be a valid index into the adapter's list.
        holder.ratingView.setVisibility(adapter.items.get(position).getRating().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
    }
}
