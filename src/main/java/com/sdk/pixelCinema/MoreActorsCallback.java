/*
 * Fills the actor screen's recyclerView with a three-column grid of posters. Passing true makes
 * PosterAdapter open ActorMoviesActivity on a tap instead of a detail screen.
 */
package com.sdk.pixelCinema;

import com.movie.pixelcinema.BestOfList.MoreActorActivity;
import com.movie.pixelcinema.R;

/** A list of actors; a tap opens the actor's movies. */
public final class MoreActorsCallback extends ListCallback {
    public final MoreActorActivity owner;

    public MoreActorsCallback(MoreActorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onList(ResultWrapper<MovieResponse> response) {
        Rows.grid(owner.findViewById(R.id.recyclerView), new PosterAdapter(owner, response.data.getResults(), true));
    }
}
