/*
 * Binds each best-of category to one row of a list. The row gets the category title, tap listeners
 * for the title and the more button that carry the row position, and a refresh animation whose
 * visibility follows a config string. It then asks the shared API service for that category's
 * movies. The call object is built early, but it is only enqueued after its callback has been
 * stored as the row's tag, so the tag is in place before any answer can be handled.
 */
package com.sdk.pixelCinema;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.movie.pixelcinema.R;

import java.util.List;

public final class BestOfAdapter extends RecyclerView.Adapter {
    public final List<BestOfCategory> items;
    public final Context context;

    public BestOfAdapter(ActivityBase view, List<BestOfCategory> list) {
        this.items = list;
        this.context = view;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BestOfViewHolder holder = (BestOfViewHolder) viewHolder;
        // The service is fetched from the holder singleton on every bind, not cached in the
        // adapter.
        ApiService cache = ApiClientHolder.getInstance().getService();
        holder.titleView.setText(this.items.get(position).getTitle());
        ApiCall<MovieResponse> movies = cache.getMovies(this.items.get(position).getId());
        View moreButton = holder.moreButton;
        ViewScaler.attachTo(moreButton).setScale(0.89f);
        // Both listeners capture the position at bind time, not a live adapter position, so a row
        // shifted later still reports the position it was bound with.
        moreButton.setOnClickListener(new BestOfMoreClickListener(this, position));
        // The comparison ignores case, so "Visible" or "VISIBLE" also show the button; any other
        // value hides it with GONE, which removes its space from the layout.
        if (AppConfig.refreshButtonVisibility.equalsIgnoreCase("visible")) {
            holder.refreshButton.setVisibility(View.VISIBLE);
        } else {
            holder.refreshButton.setVisibility(View.GONE);
        }
        BestOfTitleClickListener clickListener = new BestOfTitleClickListener(this, position);
        holder.titleView.setOnClickListener(clickListener);
        // The callback receives this holder, which RecyclerView may rebind to another position
        // before the response arrives: the holder's tag names the request whose answer it shows.
        BestOfMoviesCallback moviesCallback = new BestOfMoviesCallback(this, holder);
        holder.itemView.setTag(moviesCallback);
        movies.enqueue(moviesCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false leaves attaching the row to RecyclerView; the parent is used only for
        // layout parameters.
        return new BestOfViewHolder(ViewInflater.inflate(viewGroup, R.layout.best_of_main_item, viewGroup, false));
    }

    /**
     * Looks up the row's child views once per inflated row so that binding can reuse them; the
     * nested list is found here but not filled by this adapter.
     */
    public static final class BestOfViewHolder extends RecyclerView.ViewHolder {
        public final LottieAnimationView refreshButton;
        public final ImageView moreButton;
        public final RecyclerView recyclerView;
        public final TextView titleView;

        public BestOfViewHolder(View view) {
            super(view);
            this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            this.titleView = (TextView) view.findViewById(R.id.bestOfTimeText);
            this.moreButton = (ImageView) view.findViewById(R.id.moreTextview);
            this.refreshButton = (LottieAnimationView) view.findViewById(R.id.refreshButton);
        }
    }
}
