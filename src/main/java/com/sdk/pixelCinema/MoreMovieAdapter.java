/*
 * Binds a list of MovieInfo items to thumbnail cards. Each bind sets the title and rating text but
 * leaves the title invisible and the rating gone. It then starts a Glide load of the thumbnail,
 * with a MoreMovieImageListener that receives the holder and position. A tap on the thumbnail goes
 * to a MoreMovieClickListener built with the bound position.
 */
package com.sdk.pixelCinema;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.movie.pixelcinema.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.List;

public final class MoreMovieAdapter extends RecyclerView.Adapter {
    public final List<MovieInfo> items;
    public final Context context;

    public MoreMovieAdapter(Context context, List<MovieInfo> list) {
        this.items = list;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Every row reports type 0, so all rows share one holder class and layout.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MoreMovieViewHolder holder = (MoreMovieViewHolder) viewHolder;
        holder.nameView.setText(this.items.get(i).getTitle());
        // INVISIBLE keeps the title's space in the layout, while GONE for the rating removes its
        // space entirely.
        holder.nameView.setVisibility(View.INVISIBLE);
        holder.ratingView.setVisibility(View.GONE);
        // The load is tied to the adapter's context; centerCrop fills the image view and crops
        // whatever overflows.
        Glide.with(this.context).load(this.items.get(i).getThumbnail()).centerCrop()
                .addListener(new MoreMovieImageListener(this, holder, i))
                .into(holder.thumbnailView);
        holder.ratingView.setText(this.items.get(i).getRating());
        // The position is captured at bind time, so the listener keeps it even if items move
        // later.
        holder.thumbnailView.setOnClickListener(new MoreMovieClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false leaves attaching the card to RecyclerView.
        return new MoreMovieViewHolder(ViewInflater.inflate(viewGroup, R.layout.more_movie_item, viewGroup, false));
    }

    /**
     * Looks up the card's views once per inflated row; the shimmer and parent layout are kept for
     * use outside this adapter.
     */
    public static final class MoreMovieViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout parentLayout;
        public final ShimmerLayout shimmerLayout;
        public final TextView nameView;
        public final ImageView thumbnailView;
        public final TextView ratingView;

        public MoreMovieViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.Name);
            this.thumbnailView = (ImageView) view.findViewById(R.id.Thumbnail);
            CardView cardView = (CardView) view.findViewById(R.id.CardView);
            this.ratingView = (TextView) view.findViewById(R.id.rating);
            this.parentLayout = (RelativeLayout) view.findViewById(R.id.parent);
            this.shimmerLayout = (ShimmerLayout) view.findViewById(R.id.shimmer);
        }
    }
}
