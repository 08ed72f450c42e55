/*
 * Image-load success callback for a MovieAdapter row. It stops the shimmer, shows the title that
 * binding left invisible and applies the layout animation from the adapter's context.
 */
package com.movie.pixelcinema.adapter;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.ImageLoadCallback;

public final class MovieLoadCallback implements ImageLoadCallback {
    public final MovieAdapter.MovieViewHolder holder;
    public final MovieAdapter owner;

    public MovieLoadCallback(MovieAdapter movieAdapter, MovieAdapter.MovieViewHolder movieViewHolder) {
        this.owner = movieAdapter;
        this.holder = movieViewHolder;
    }

    @Override
    public final void onLoaded() {
        // Rating visibility is not touched here because MovieAdapter already set it at bind time.
        this.holder.shimmerLayout.stopShimmerAnimation();
        this.holder.nameText.setVisibility(View.VISIBLE);
        this.holder.parentLayout.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this.owner.context, R.anim.layout_animation));
    }
}
