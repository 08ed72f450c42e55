/*
 * Receives the result of loading one row's poster image and updates that row's views. On success
 * or failure it reveals the poster, hides the progress indicator, and shows the title only when
 * the item at the stored position has a non-empty title. Only a successful load also sets a layout
 * animation on the row container.
 */
package com.sdk.pixelCinema;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.movie.pixelcinema.R;

public final class AdapterImageTarget implements ImageLoadListener<Drawable>
{
    public final PosterAdapter adapter;
    public final PosterAdapter.ViewHolder holder;
    public final int position;

    public AdapterImageTarget(PosterAdapter posterAdapter, PosterAdapter.ViewHolder viewHolder, int i) {
        this.adapter = posterAdapter;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override
    public final void onResourceReady(Drawable drawable) {
        PosterAdapter.ViewHolder viewHolder = this.holder;
        viewHolder.poster.setVisibility(View.VISIBLE);
        viewHolder.progress.hide();

        PosterAdapter posterAdapter = this.adapter;
        // Comparing with the empty string ignoring case is true only for an empty title, which
        // collapses the title view; position must index into items or get throws.
        if (posterAdapter.items.get(this.position).getTitle().equalsIgnoreCase("")) {
            viewHolder.title.setVisibility(View.GONE);
        } else {
            viewHolder.title.setVisibility(View.VISIBLE);
        }
        LayoutAnimationController loadLayoutAnimation = AnimationUtils.loadLayoutAnimation(posterAdapter.context, R.anim.layout_animation);
        viewHolder.container.setLayoutAnimation(loadLayoutAnimation);
    }

    @Override
    public final void onLoadFailed() {
        PosterAdapter.ViewHolder viewHolder = this.holder;
        viewHolder.poster.setVisibility(View.VISIBLE);
        if (this.adapter.items.get(this.position).getTitle().equalsIgnoreCase("")) {
            viewHolder.title.setVisibility(View.GONE);
        } else {
            viewHolder.title.setVisibility(View.VISIBLE);
        }
        // Unlike the success path, failure sets no layout animation on the container.
        viewHolder.progress.hide();
    }
}
