/*
 * Lists a series' parts as title rows. A tap hands the part's link and that row's own progress bar
 * to OnPartClickListener, which decides how to play it; the adapter keeps no selection state.
 */
package com.sdk.pixelCinema;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.movie.pixelcinema.R;

import java.util.List;

/** A series' parts; a tap hands the part's link and its progress bar to the listener. */
public final class SeriesPartAdapter extends RecyclerView.Adapter {
    /**
     * The list is held by reference, not copied, so changes made elsewhere show up after a notify
     * call.
     */
    public final List<MovieInfo> parts;
    public final OnPartClickListener listener;

    public SeriesPartAdapter(List<MovieInfo> parts, OnPartClickListener listener) {
        this.parts = parts;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return parts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PartViewHolder holder = (PartViewHolder) viewHolder;
        MovieInfo part = parts.get(i);
        holder.title.setText(part.getTitle());
        // The lambda captures this part and this holder, so the listener gets the progress bar of
        // the tapped row and can show loading on that row only.
        holder.itemView.setOnClickListener(v -> listener.playUrl(part.getLink(), holder.progress));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PartViewHolder(ViewInflater.inflate(viewGroup, R.layout.series_part_item, viewGroup, false));
    }

    public static final class PartViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ProgressBar progress;

        public PartViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.partTitle);
            progress = view.findViewById(R.id.partProgress);
        }
    }
}
