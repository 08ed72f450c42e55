/*
 * Plays the single URL in AppConfig.videoUrl in a VideoPlayer shown by a DoubleTapPlayerView, with
 * AppConfig.title displayed above it. No Intent extras are read, so callers must write both fields
 * before starting this activity. Playback stops in onPause, and the player is released in
 * onDestroy.
 */
package com.movie.pixelcinema.VideoPlayer;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.ActivityBase;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.MediaItem;
import com.sdk.pixelCinema.PlayerBuilder;
import com.sdk.pixelCinema.VideoPlayer;

import java.util.Collections;

/** The player screen: plays AppConfig.videoUrl with the title on screen. */
public class PlayerActivity extends ActivityBase {
    public VideoPlayer videoPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        ((TextView) findViewById(R.id.playerTitle)).setText(AppConfig.title);
        // The player is built, given its item and prepared before it is attached to the view.
        videoPlayer = new VideoPlayer(new PlayerBuilder(this));
        MediaItem.MediaItemBuilder item = new MediaItem.MediaItemBuilder();
        item.uri = Uri.parse(AppConfig.videoUrl);
        videoPlayer.setMediaItems(Collections.singletonList(item.build()));
        videoPlayer.prepare();
        DoubleTapPlayerView playerView = findViewById(R.id.playerView);
        playerView.setPlayer(videoPlayer);
        // Playback starts as soon as the prepared item is ready.
        videoPlayer.setPlayWhenReady(true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only stops playback; the player itself is kept until onDestroy.
        videoPlayer.setPlayWhenReady(false);
    }

    @Override
    public final void onDestroy() {
        // Released before super.onDestroy, while the activity is still being torn down.
        videoPlayer.release();
        super.onDestroy();
    }
}
