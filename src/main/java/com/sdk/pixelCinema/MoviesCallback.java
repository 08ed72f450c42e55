/*
 * Builds the home page's vertical list of category rows from the categories answer and then jumps
 * to the page index it was given.
 */
package com.sdk.pixelCinema;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.movie.pixelcinema.Fragment.BestOfMainFragment;
import com.movie.pixelcinema.R;

/** The home page's category rows, scrolled to the page that was asked for. */
public final class MoviesCallback extends ListCallback {
    public final BestOfMainFragment owner;
    /**
     * An adapter position in the category list, passed straight to scrollToPosition; 2, for
     * example, brings the third category row into view.
     */
    public final int page;

    public MoviesCallback(BestOfMainFragment owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public void onList(ResultWrapper<MovieResponse> response) {
        RecyclerView rows = owner.rootView.findViewById(R.id.categoryRecyclerView);
        // A new layout manager and a new adapter are set on every answer, replacing any earlier
        // ones.
        rows.setLayoutManager(new LinearLayoutManager(owner.getHostActivity()));
        rows.setAdapter(new BestOfAdapter(owner.getHostActivity(), response.data.getCategories()));
        rows.scrollToPosition(page);
    }
}
