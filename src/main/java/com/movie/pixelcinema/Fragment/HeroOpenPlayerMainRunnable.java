/*
 * Runs on the UI thread when the hero movie's stream lookup fails or finds no link. It follows
 * four outer references (lookup callback, fetch task, ad callback, click listener) to the
 * ThumbnailCallback holder and its fragment. It then undoes the busy state that the click set up
 * and opens the fallback screen.
 */
package com.movie.pixelcinema.Fragment;

import android.content.Intent;
import android.view.View;

import com.movie.pixelcinema.activity.PlayerMainActivity;

/**
 * Error path: restores the watch button and hides the progress bar, then opens PlayerMainActivity
 * in place of the resolved-source player.
 */
public final class HeroOpenPlayerMainRunnable implements Runnable {
    /**
     * The lookup callback that posted this runnable; it is only used as the start of the outer
     * chain.
     */
    public final ResolveHeroWatchCallback outer;

    public HeroOpenPlayerMainRunnable(ResolveHeroWatchCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {

        this.outer.outer.outer.outer.holder.fragment.watchNowButton.setEnabled(true);
        this.outer.outer.outer.outer.holder.fragment.watchNowButton.setClickable(true);
        this.outer.outer.outer.outer.holder.fragment.mainMovieProgressBar.setVisibility(View.GONE);
        // This runnable does not change AppConfig.videoUrl, so it still holds the listed link that
        // the ad callback wrote.
        this.outer.outer.outer.outer.holder.fragment.openActivity(new Intent(this.outer.outer.outer.outer.holder.fragment.getHostActivity(), PlayerMainActivity.class));
    }
}
