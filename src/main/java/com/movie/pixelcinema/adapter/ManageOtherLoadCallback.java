/*
 * Image-load success callback for a ManageOtherAdapter row. It reveals the views that binding had
 * hidden and starts the row's layout animation. It reads the entry at its captured position from
 * the adapter's list.
 */
package com.movie.pixelcinema.adapter;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.ImageLoadCallback;

public final class ManageOtherLoadCallback implements ImageLoadCallback {
    public final ManageOtherAdapter.ManageOtherViewHolder holder;
    public final ManageOtherAdapter owner;
    public final int position;

    public ManageOtherLoadCallback(ManageOtherAdapter manageOtherAdapter, int i, ManageOtherAdapter.ManageOtherViewHolder manageOtherViewHolder) {
        this.owner = manageOtherAdapter;
        this.position = i;
        this.holder = manageOtherViewHolder;
    }

    @Override
    public final void onLoaded() {
        // An empty rating or release year keeps its view GONE, and any other value shows it. For
        // example, rating "" is hidden while rating "7.5" is shown.
        if (this.owner.movies.get(this.position).getRating().equalsIgnoreCase("")) {
            this.holder.ratingText.setVisibility(View.GONE);
        } else {
            this.holder.ratingText.setVisibility(View.VISIBLE);
        }
        if (this.owner.movies.get(this.position).getReleaseYear().equalsIgnoreCase("")) {
            this.holder.releaseText.setVisibility(View.GONE);
        } else {
            this.holder.releaseText.setVisibility(View.VISIBLE);
        }
        // The title was bound INVISIBLE and becomes visible only now, together with stopping the
        // shimmer placeholder.
        this.holder.nameText.setVisibility(View.VISIBLE);
        this.holder.shimmerLayout.stopShimmerAnimation();
        this.holder.parentLayout.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this.owner.context, R.anim.layout_animation));
    }
}
