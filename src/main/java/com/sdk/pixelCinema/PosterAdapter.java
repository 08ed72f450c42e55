/*
 * Binds large poster cells for a list of titles and loads each thumbnail with Glide while a
 * progress bar shows. Taps go through open, which picks one of three destinations from the actors
 * flag and the item's series link. It writes AppConfig's static fields before starting the next
 * activity, which reads them.
 */
package com.sdk.pixelCinema;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.movie.pixelcinema.R;
import com.movie.pixelcinema.activity.ActorMoviesActivity;
import com.movie.pixelcinema.activity.DetailActivity;

import java.util.List;

/**
 * Large posters with their titles. A tap opens the title's detail, a series' list of parts or,
 * for a list of actors, the actor's movies.
 */
public final class PosterAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<MovieInfo> items;
    /**
     * True when the items are actors; their series link field then carries the actor id.
     */
    public final boolean actors;

    public PosterAdapter(Context context, List<MovieInfo> items, boolean actors) {
        this.context = context;
        this.items = items;
        this.actors = actors;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        MovieInfo item = items.get(i);
        holder.title.setText(item.getTitle());
        // The progress bar is shown before loading starts; AdapterImageTarget receives this
        // adapter, the holder and the position so it can react when the load ends.
        holder.progress.show();
        Glide.with(context).load(item.getThumbnail()).listener(new AdapterImageTarget(this, holder, i)).into(holder.poster);
        // The listener captures this item rather than the position, and a recycled holder gets a
        // fresh listener on each bind.
        holder.container.setOnClickListener(v -> open(item));
    }

    /**
     * The order of checks decides the screen: the actors flag wins over the series link, and a
     * non-empty link wins over a plain title. An actor opens ActorMoviesActivity, a title with a
     * link opens MoreActivity through SeriesOtherAdapter.open, and a title with an empty link
     * opens DetailActivity.
     */
    public void open(MovieInfo item) {
        if (actors) {
            AppConfig.actorName = item.getTitle();
            AppConfig.actorDescription = item.getDescription();
            AppConfig.actorId = item.getSeriesApiLink();
            context.startActivity(new Intent(context, ActorMoviesActivity.class).putExtra("Image", item.getThumbnail()));
            return;
        }
        if (!item.getSeriesApiLink().isEmpty()) {
            SeriesOtherAdapter.open(context, item);
            return;
        }
        MoreMovieClickListener.select(item);
        // Reset here because AppConfig is shared and would otherwise keep the flag from an earlier
        // series tap.
        AppConfig.isSeries = false;
        context.startActivity(new Intent(context, DetailActivity.class));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(ViewInflater.inflate(viewGroup, R.layout.poster_item, viewGroup, false));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewGroup container;
        public final ImageView poster;
        public final ContentLoadingProgressBar progress;
        public final TextView title;

        public ViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            poster = view.findViewById(R.id.poster);
            progress = view.findViewById(R.id.posterProgress);
            title = view.findViewById(R.id.posterTitle);
        }
    }
}
