/*
 * Binds a list of MovieInfo into list_item rows of a RecyclerView. Each bind sets the title and
 * rating text, hides the rating, and starts a thumbnail load through ImageLoaderProvider, whose
 * error and load callbacks receive the row's position, its holder and this adapter. Taps on the
 * thumbnail and on the CardView go to two separate listeners created with the same position.
 */
package com.movie.pixelcinema.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.imageloader.ImageRequest;
import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.ImageLoaderProvider;
import com.sdk.pixelCinema.MovieInfo;
import com.sdk.pixelCinema.ViewInflater;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.List;

/** A row of titles: thumbnail, name and rating; a tap opens the title's detail. */
public class StaticMovieAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Kept by reference, not copied; the adapter indexes this list directly, so changes to it need
     * a notify call before the next bind.
     */
    public final List<MovieInfo> movies;

    public StaticMovieAdapter(Context context, List<MovieInfo> movies) {
        this.context = context;
        this.movies = movies;
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because every holder comes from onCreateViewHolder below.
        StaticMovieViewHolder holder = (StaticMovieViewHolder) viewHolder;
        holder.nameText.setText(movies.get(i).getTitle());
        holder.ratingText.setText(movies.get(i).getRating());
        // Hidden until an image callback decides; StaticMovieImageErrorCallback shows it again
        // when the rating is non-empty.
        holder.ratingText.setVisibility(View.GONE);
        ImageRequest request = ImageLoaderProvider.with(context).from(movies.get(i).getThumbnail()).onError(new StaticMovieImageErrorCallback(i, holder, this));
        request.k = new StaticMovieLoadCallback(i, holder, this);
        request.a(holder.thumbnail);
        // Both listeners get the position passed to this bind, so a row that moves without a
        // rebind keeps its old index.
        holder.thumbnail.setOnClickListener(new StaticMovieItemClickListener(this, i));
        holder.itemView.findViewById(R.id.CardView).setOnClickListener(new StaticMovieCardClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StaticMovieViewHolder(ViewInflater.inflate(viewGroup, R.layout.list_item, viewGroup, false));
    }

    public static final class StaticMovieViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final ImageView thumbnail;
        public final TextView ratingText;
        public final RelativeLayout parentLayout;
        public final ShimmerLayout shimmerLayout;

        public StaticMovieViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.Name);
            thumbnail = view.findViewById(R.id.Thumbnail);
            ratingText = view.findViewById(R.id.rating);
            parentLayout = view.findViewById(R.id.parent);
            shimmerLayout = view.findViewById(R.id.shimmer);
        }
    }
}
