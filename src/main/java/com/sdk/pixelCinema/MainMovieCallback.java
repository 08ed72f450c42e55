/*
 * Handles the trending answer for the home page's hero movie. An empty result goes to onFailure;
 * otherwise the answer is cached on BestOfMainFragment and shown by its owner.
 */
package com.sdk.pixelCinema;

import com.movie.pixelcinema.Fragment.BestOfMainFragment;

/** The hero movie of the home page: the first trending title. */
public final class MainMovieCallback extends ListCallback {
    public final BestOfMainFragment owner;

    public MainMovieCallback(BestOfMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onList(ResultWrapper<MovieResponse> response) {
        // An empty list counts as a failure, so showMainMovie always receives at least one title.
        if (response.data.getResults().isEmpty()) {
            onFailure(new Exception("No trending title"));
            return;
        }
        BestOfMainFragment.mainMovieResult = response;
        owner.showMainMovie(response);
    }

    @Override
    public void onFailure(Throwable error) {
        // A failure only hides the spinner; nothing is retried and nothing is shown in its place.
        owner.mainMovieProgressBar.setVisibility(android.view.View.GONE);
    }
}
