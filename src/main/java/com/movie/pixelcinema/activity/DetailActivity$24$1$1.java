package com.movie.pixelcinema.activity;

import android.content.Intent;
import android.view.View;

import com.movie.pixelcinema.VideoPlayer.PlayerActivity;
import com.pixels.pixel.RequestListener;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.VideoLink;

import java.util.ArrayList;

/**
 * Result of resolving a series part after its ad: plays the first link found, or opens the web
 * player when none was found.
 */
class DetailActivity$24$1$1 implements RequestListener {
    public final DetailActivity$24$1 this$2;

    public DetailActivity$24$1$1(DetailActivity$24$1 this$2) {
        this.this$2 = this$2;
    }

    @Override
    public final void onResult(ArrayList<VideoLink> playbackStreams) {
        if (playbackStreams.isEmpty()) {
            onError("No video found");
            return;
        }
        VideoLink link = playbackStreams.get(0);
        this.this$2.this$1.this$0.runOnUiThread(() -> {
            done();
            AppConfig.videoUrl = link.url;
            this.this$2.this$1.this$0.startActivity(new Intent(this.this$2.this$1.this$0, PlayerActivity.class));
        });
    }

    @Override
    public void onError(String message) {
        this.this$2.this$1.this$0.runOnUiThread(() -> {
            done();
            this.this$2.this$1.this$0.startActivity(new Intent(this.this$2.this$1.this$0, PlayerMainActivity.class));
        });
    }

    private void done() {
        this.this$2.this$1.this$0.seriesPartRecycler.setClickable(true);
        this.this$2.this$1.this$0.seriesPartRecycler.setEnabled(true);
        this.this$2.this$1.val$progressBar.setVisibility(View.GONE);
    }
}
