/*
 * Success step of the hero watch flow, posted to the UI thread by ResolveHeroWatchCallback with
 * the first resolved link. It follows the same outer chain as the error runnable to reach the
 * fragment and clears the busy state. It then stores the link's url in shared config and opens the
 * player screen, which reads that config.
 */
package com.movie.pixelcinema.Fragment;

import android.content.Intent;
import android.view.View;

import com.movie.pixelcinema.VideoPlayer.PlayerActivity;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.VideoLink;

/**
 * Posted to the UI thread for the first source returned. It sets AppConfig.videoUrl and opens
 * PlayerActivity.
 */
public final class HeroPlayVideoRunnable implements Runnable {
    public final ResolveHeroWatchCallback outer;
    /**
     * The first VideoLink from the lookup; only its url field is read.
     */
    public final VideoLink item;

    public HeroPlayVideoRunnable(ResolveHeroWatchCallback outer, VideoLink item) {
        this.outer = outer;
        this.item = item;
    }

    @Override
    public void run() {

        // The button is re-enabled before the screen opens, so it works again when the user comes
        // back to the fragment.
        this.outer.outer.outer.outer.holder.fragment.watchNowButton.setEnabled(true);
        this.outer.outer.outer.outer.holder.fragment.watchNowButton.setClickable(true);
        // The link must be stored before openScreen, because the Intent carries no extras and the
        // player reads shared state.
        AppConfig.videoUrl = this.item.url;
        this.outer.outer.outer.outer.holder.fragment.mainMovieProgressBar.setVisibility(View.GONE);
        this.outer.outer.outer.outer.holder.fragment.openActivity(new Intent(this.outer.outer.outer.outer.holder.fragment.getHostActivity(), PlayerActivity.class));

    }
}
