package com.movie.pixelcinema.activity;

import android.content.Intent;
import android.view.View;

import com.movie.pixelcinema.VideoPlayer.PlayerActivity;
import com.pixels.pixel.RequestListener;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.VideoLink;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Receives StreamFetcher results for DetailActivity$25. All view changes and activity starts are
 * posted to the UI thread, because the fetch calls back off it.
 */
class DetailActivity$25$1 implements RequestListener {
    public final DetailActivity$25 this$1;

    public DetailActivity$25$1(DetailActivity$25 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final void onResult(ArrayList<VideoLink> playbackStreams) {
        Iterator it = playbackStreams.iterator();
        // Only the first source plays; an empty list takes the error path.
        if (it.hasNext()) {
            this.this$1.this$0.runOnUiThread(new PlaybackStartRunnable(this , (VideoLink) it.next()));
        } else {
            onError("No video found");
        }
    }

    public final class PlaybackStartRunnable implements Runnable {
        public final DetailActivity$25$1 this$2;
        public final VideoLink val$streamItem;

        public PlaybackStartRunnable(DetailActivity$25$1 this$2 , VideoLink streamItem) {
            this.this$2 = this$2;
            this.val$streamItem = streamItem;
        }

        @Override
        public final void run() {
            // Re-enables the list and hides the progress bar before the player opens.
            this.this$2.this$1.this$0.seriesPartRecycler.setClickable(true);
            this.this$2.this$1.this$0.seriesPartRecycler.setEnabled(true);
            this.this$2.this$1.val$progressBar.setVisibility(View.GONE);
            // Set before startActivity so the value is already in place when the new activity is
            // created.
            AppConfig.videoUrl = this.val$streamItem.url;
            this.this$2.this$1.this$0.startActivity(new Intent(this.this$2.this$1.this$0, PlayerActivity.class));
        }
    }

    /**
     * Error path: restores the same views, then opens PlayerMainActivity without touching
     * playbackUrl.
     */
    public final class PlaybackMainStartRunnable implements Runnable {
        public final DetailActivity$25$1 this$2;

        public PlaybackMainStartRunnable(DetailActivity$25$1 this$2) {
            this.this$2 = this$2;
        }

        @Override
        public final void run() {
            this.this$2.this$1.this$0.seriesPartRecycler.setClickable(true);
            this.this$2.this$1.this$0.seriesPartRecycler.setEnabled(true);
            this.this$2.this$1.val$progressBar.setVisibility(View.GONE);
            this.this$2.this$1.this$0.startActivity(new Intent(this.this$2.this$1.this$0, PlayerMainActivity.class));
        }
    }

    @Override
    public void onError(String message) {
        this.this$1.this$0.runOnUiThread(new PlaybackMainStartRunnable(this));
    }
}
