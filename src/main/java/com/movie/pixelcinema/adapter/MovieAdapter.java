/*
 * RecyclerView adapter for the movie grid or list. It shows at most 30 entries, and the static
 * BestOfMainFragment.listViewType chooses both the view type and the inflated layout. Binding sets
 * the title (hidden until the image loads) and the rating with its visibility, starts the
 * thumbnail load with MovieImageErrorCallback and MovieLoadCallback, and in list mode 1 also fills
 * the release line. A thumbnail tap is handled by MovieItemClickListener.
 */
package com.movie.pixelcinema.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.imageloader.ImageRequest;
import com.movie.pixelcinema.Fragment.BestOfMainFragment;
import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.ActivityBase;
import com.sdk.pixelCinema.ImageLoaderProvider;
import com.sdk.pixelCinema.MovieInfo;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.List;

public final class MovieAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<MovieInfo> movies;

    public static final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final RelativeLayout parentLayout;
        public final TextView ratingText;
        public final TextView releaseText;
        public final ShimmerLayout shimmerLayout;
        public final ImageView thumbnail;

        public MovieViewHolder(View view) {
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
     * The host activity serves as the Context for image loading, layout animations and starting
     * DetailActivity.
     */
    public MovieAdapter(ActivityBase hostActivity, List<MovieInfo> list) {
        this.movies = list;
        this.context = hostActivity;
    }

    // Shows at most 30 entries
    @Override
    public final int getItemCount() {
        // A list of 45 movies shows 30 rows, while a list of 12 shows all 12.
        return Math.min(30, this.movies.size());
    }

    @Override
    public final int getItemViewType(int i) {
        // Every row reports the current static mode, so all rows share one type. After the mode
        // changes, new holders are created from the other layout.
        return BestOfMainFragment.listViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MovieViewHolder movieViewHolder = (MovieViewHolder) viewHolder;
        movieViewHolder.nameText.setText(this.movies.get(i).getTitle());
        movieViewHolder.nameText.setVisibility(View.INVISIBLE);
        // The rating visibility is decided here at bind time from whether the rating string is
        // empty.
        if (this.movies.get(i).getRating().equalsIgnoreCase("")) {
            movieViewHolder.ratingText.setVisibility(View.GONE);
        } else {
            movieViewHolder.ratingText.setVisibility(View.VISIBLE);
        }
        // Unlike the other adapters, the callbacks here get only the holder (and the adapter), not
        // the position.
        ImageRequest request = ImageLoaderProvider.with(this.context).from(this.movies.get(i).getThumbnail()).onError(new MovieImageErrorCallback(movieViewHolder));
        request.k = new MovieLoadCallback(this, movieViewHolder);
        request.a(movieViewHolder.thumbnail);
        movieViewHolder.ratingText.setText(this.movies.get(i).getRating());
        // The release line is only touched in mode 1. A non-empty year Y shows as "Release : Y",
        // and an empty year hides the view; in other modes releaseText keeps whatever the layout
        // or earlier binding left.
        if (BestOfMainFragment.listViewType == 1) {
            if (this.movies.get(i).getReleaseYear().equalsIgnoreCase("")) {
                movieViewHolder.releaseText.setVisibility(View.GONE);
            } else {
                movieViewHolder.releaseText.setVisibility(View.VISIBLE);
                movieViewHolder.releaseText.setText("Release : ".concat(String.valueOf(this.movies.get(i).getReleaseYear())));
            }
        }
        movieViewHolder.thumbnail.setOnClickListener(new MovieItemClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Mode 1 inflates the full-width list layout, and any other value inflates the compact
        // item layout.
        return BestOfMainFragment.listViewType == 1 ? new MovieViewHolder(inflater.inflate(R.layout.all_movie_match_parent_list, viewGroup, false)) : new MovieViewHolder(inflater.inflate(R.layout.all_movie_list_item, viewGroup, false));
    }
}
