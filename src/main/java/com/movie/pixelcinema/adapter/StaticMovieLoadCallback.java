/*
 * Image-load success callback for a StaticMovieAdapter row. It stops the shimmer, then shows or
 * hides the rating depending on whether the entry's rating is empty, and applies the layout
 * animation. Its constructor takes the position first, then the holder, then the adapter, unlike
 * the other load callbacks.
 */
package com.movie.pixelcinema.adapter;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.ImageLoadCallback;

public final class StaticMovieLoadCallback implements ImageLoadCallback {
    public final StaticMovieAdapter.StaticMovieViewHolder holder;
    public final int position;
    public final StaticMovieAdapter owner;

    public StaticMovieLoadCallback(int i, StaticMovieAdapter.StaticMovieViewHolder staticMovieViewHolder, StaticMovieAdapter staticMovieAdapter) {
        this.owner = staticMovieAdapter;
        this.holder = staticMovieViewHolder;
        this.position = i;
    }

    @Override
    public final void onLoaded() {
        this.holder.shimmerLayout.stopShimmerAnimation();
        // An empty rating string hides the rating view, and any other value shows it; for example,
        // "" gives GONE and "8" gives VISIBLE.
        if (this.owner.movies.get(this.position).getRating().equalsIgnoreCase("")) {
            this.holder.ratingText.setVisibility(View.GONE);
        } else {
            this.holder.ratingText.setVisibility(View.VISIBLE);
        }
        // The animation is loaded from the adapter's context each time an image finishes loading.
        this.holder.parentLayout.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this.owner.context, R.anim.layout_animation));
    }
}
