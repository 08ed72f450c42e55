package com.sdk.pixelCinema;

import com.movie.pixelcinema.R;
import com.movie.pixelcinema.BestOfList.MoreActorActivity;

/** A list of actors; a tap opens the actor's movies. */
public final class MoreActorsCallback implements ApiCallback<MovieResponse> {
    public final MoreActorActivity owner;

    public MoreActorsCallback(MoreActorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(ResultWrapper<MovieResponse> response) {
        if (!response.isSuccessful()) {
            onFailure(new Exception("HTTP " + response.response.code()));
            return;
        }
        Rows.grid(owner.findViewById(R.id.recyclerView), new PosterAdapter(owner, response.data.getResults(), true));
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
