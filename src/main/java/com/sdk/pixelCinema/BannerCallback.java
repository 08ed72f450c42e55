/*
 * Fills the home fragment's card pager with posters from a successful list answer, and hides the
 * pager when the request fails.
 */
package com.sdk.pixelCinema;

import com.movie.pixelcinema.Fragment.BestOfMainFragment;

/** The home page's banner: large posters in the card pager. */
public final class BannerCallback extends ListCallback {
    public final BestOfMainFragment owner;

    public BannerCallback(BestOfMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onList(ResultWrapper<MovieResponse> response) {
        Rows.row(owner.cardViewPager, new PosterAdapter(owner.getHostActivity(), response.data.getResults(), false));
    }

    @Override
    public void onFailure(Throwable error) {
        // ListCallback also sends unsuccessful HTTP answers here, so the pager is hidden in both
        // cases.
        owner.cardViewPager.setVisibility(android.view.View.GONE);
    }
}
