package com.movie.pixelcinema.activity;

import android.content.Intent;

import com.movie.pixelcinema.VideoPlayer.PlayerActivity;
import com.pixels.pixel.RequestListener;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.VideoLink;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Receives StreamFetcher results for the Watch Now flow behind the rewarded ad. Every view change
 * is posted to the UI thread.
 */
class DetailActivity$9$2$1$1 implements RequestListener {
    public final DetailActivity$9$2$1 this$3;

    public DetailActivity$9$2$1$1(DetailActivity$9$2$1 this$3) {
        this.this$3 = this$3;
    }

    @Override
    public final void onResult(ArrayList<VideoLink> playbackStreams) {
        Iterator it = playbackStreams.iterator();
        // Only the first source plays; an empty list takes the error path.
        if (it.hasNext()) {
            this.this$3.this$2.this$1.this$0.runOnUiThread(new PlaybackStartRunnable(this , (VideoLink) it.next()));
        } else {
            onError("No video found");
        }
    }

    public final class PlaybackStartRunnable implements Runnable {
        public final DetailActivity$9$2$1$1 this$4;
        public final VideoLink val$streamItem;

        public PlaybackStartRunnable(DetailActivity$9$2$1$1 this$4 , VideoLink streamItem) {
            this.this$4 = this$4;
            this.val$streamItem = streamItem;
        }

        @Override
        public final void run() {
            this.this$4.this$3.this$2.this$1.this$0.watchNowLayout.setClickable(true);
            this.this$4.this$3.this$2.this$1.this$0.watchNowLayout.setEnabled(true);
            // 8 is View.GONE.
            this.this$4.this$3.this$2.this$1.this$0.watchLoadingBar.setVisibility(8);
            // Must precede startActivity so the value is set before the new activity is created.
            AppConfig.videoUrl = this.val$streamItem.url;
            this.this$4.this$3.this$2.this$1.this$0.startActivity(new Intent(this.this$4.this$3.this$2.this$1.this$0, PlayerActivity.class));
        }
    }

    /**
     * Error path: restores the button and loading bar and opens PlayerMainActivity, leaving
     * playbackUrl as it was.
     */
    public final class PlaybackMainStartRunnable implements Runnable {
        public final DetailActivity$9$2$1$1 this$4;

        public PlaybackMainStartRunnable(DetailActivity$9$2$1$1 this$4) {
            this.this$4 = this$4;
        }

        @Override
        public final void run() {
            this.this$4.this$3.this$2.this$1.this$0.watchNowLayout.setClickable(true);
            this.this$4.this$3.this$2.this$1.this$0.watchNowLayout.setEnabled(true);
            this.this$4.this$3.this$2.this$1.this$0.watchLoadingBar.setVisibility(8);
            this.this$4.this$3.this$2.this$1.this$0.startActivity(new Intent(this.this$4.this$3.this$2.this$1.this$0, PlayerMainActivity.class));
        }
    }

    @Override
    public void onError(String message) {
        this.this$3.this$2.this$1.this$0.runOnUiThread(new PlaybackMainStartRunnable(this));
    }
}
