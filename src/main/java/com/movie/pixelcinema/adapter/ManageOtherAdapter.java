/*
 * RecyclerView adapter that shows every MovieInfo in the given list as a list_item card. Binding
 * fills the title, release year and rating, then starts a thumbnail load through
 * ImageLoaderProvider. That load carries an error callback and a ManageOtherLoadCallback, both
 * built from the adapter, position and holder. The title starts invisible and the rating gone; the
 * load callback reveals them and stops the shimmer. A thumbnail tap hands the entry at that
 * position to ManageOtherItemClickListener.
 */
package com.movie.pixelcinema.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.imageloader.ImageRequest;
import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.ImageLoaderProvider;
import com.sdk.pixelCinema.MovieInfo;
import com.sdk.pixelCinema.ViewInflater;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.List;

public final class ManageOtherAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<MovieInfo> movies;

    /**
     * Looks up each row view once per inflated layout so binding does not search the view tree
     * again.
     */
    public static final class ManageOtherViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final RelativeLayout parentLayout;
        public final TextView ratingText;
        public final TextView releaseText;
        public final ShimmerLayout shimmerLayout;
        public final ImageView thumbnail;

        public ManageOtherViewHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.Name);
            this.thumbnail = (ImageView) view.findViewById(R.id.Thumbnail);
            CardView cardView = (CardView) view.findViewById(R.id.CardView);
            this.ratingText = (TextView) view.findViewById(R.id.rating);
            this.releaseText = (TextView) view.findViewById(R.id.releaseYear);
            this.parentLayout = (RelativeLayout) view.findViewById(R.id.parent);
            this.shimmerLayout = (ShimmerLayout) view.findViewById(R.id.shimmer);
        }
    }

    /**
     * The list is kept by reference, so later changes by the caller are visible to getItemCount
     * and to listeners that index into it.
     */
    public ManageOtherAdapter(Context context, List<MovieInfo> list) {
        this.movies = list;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Every entry is shown, with no cap on the count.
        return this.movies.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // A single view type, 0, so all rows share one layout and recycle into each other.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ManageOtherViewHolder manageOtherViewHolder = (ManageOtherViewHolder) viewHolder;
        manageOtherViewHolder.nameText.setText(this.movies.get(i).getTitle());
        manageOtherViewHolder.releaseText.setText(this.movies.get(i).getReleaseYear());
        // INVISIBLE keeps the title's space in the layout while the thumbnail loads; the rating is
        // hidden completely until ManageOtherLoadCallback decides its visibility from the data.
        manageOtherViewHolder.nameText.setVisibility(View.INVISIBLE);
        manageOtherViewHolder.ratingText.setText(this.movies.get(i).getRating());
        manageOtherViewHolder.ratingText.setVisibility(View.GONE);
        // The error callback receives the same position and holder as the load callback, so either
        // outcome can update this row.
        ImageRequest request = ImageLoaderProvider.with(this.context).from(this.movies.get(i).getThumbnail()).onError(new ManageOtherImageErrorCallback(this, i, manageOtherViewHolder));
        request.k = new ManageOtherLoadCallback(this, i, manageOtherViewHolder);
        request.a(manageOtherViewHolder.thumbnail);
        // Only the thumbnail is clickable; the listener captures the position as bound, not a
        // stable item id.
        manageOtherViewHolder.thumbnail.setOnClickListener(new ManageOtherItemClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every view type inflates the same list_item layout into a new holder.
        return new ManageOtherViewHolder(ViewInflater.inflate(viewGroup, R.layout.list_item, viewGroup, false));
    }
}
