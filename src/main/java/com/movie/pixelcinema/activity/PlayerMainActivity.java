/*
 * Plays content from AppConfig.playerUrl in a JavaScript-enabled WebView and uses touches on it to
 * pace ads. A shared counter, AppConfig.playerClickCount, rises by one on each touch while ads and
 * player ads are on. When it equals AppConfig.playerAdFrequency, the counter resets and a Unity
 * rewarded or video ad is loaded, pausing the WebView until the reward callback resumes it.
 * Activity pause, resume and back are forwarded to the WebView so playback follows the screen's
 * lifecycle.
 */
package com.movie.pixelcinema.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.AdPreloader;
import com.sdk.pixelCinema.VideoAdLoader;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.RewardedAdLoader;
import com.sdk.pixelCinema.ActivityBase;
import com.sdk.pixelCinema.RewardCallback;
import com.unity3d.ads.UnityAds;

public class PlayerMainActivity extends ActivityBase {

    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_main);

        float scale = getResources().getDisplayMetrics().density;

        ConstraintLayout mainContainer = findViewById(R.id.parent);

        webView = findViewById(R.id.webView);

        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl(AppConfig.playerUrl);

        // Setting a click listener, even an empty one, makes the WebView clickable.
        webView.setOnClickListener(new EmptyClickListener());

        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Three switches must all read "on", compared without regard to case, before the
                // counter is touched at all.
                if (AppConfig.adsStatus.equalsIgnoreCase("on")) {

                    if (AppConfig.playerAdsStatus.equalsIgnoreCase("on")) {

                        // The counter is compared before it is incremented: with a frequency of 3
                        // and a counter at 0, touches one to three raise it to 3, and the fourth
                        // touch shows an ad and resets it to 0.
                        if (AppConfig.playerClickCount == AppConfig.playerAdFrequency) {

                            AppConfig.playerClickCount = 0;

                            if (AppConfig.rewardedAdStatus.equalsIgnoreCase("on")) {

                                // The WebView is paused once the AdPreloader reports completion
                                // and resumed in onRewarded, so the player stays stopped while the
                                // rewarded ad runs.
                                RewardCallback myRewardListener = new RewardCallback() {
                                    @Override
                                    public void onRewarded() {
                                        webView.onResume();
                                    }
                                };

                                AdPreloader myPauseListener = new AdPreloader() {
                                    @Override
                                    public void onComplete() {
                                        webView.onPause();
                                    }
                                };

                                // "Rewarded_Android" is the Unity Ads placement loaded; the else
                                // branch resumes the player directly without an ad.
                                if (AppConfig.adsStatus.equalsIgnoreCase("on"))
                                    UnityAds.load("Rewarded_Android", new RewardedAdLoader(myPauseListener, PlayerMainActivity.this, myRewardListener));
                                else myRewardListener.onRewarded();

                            } else if (AppConfig.videoAdStatus.equalsIgnoreCase("on")) {

                                // Here the player is paused before the ad loads, and only the
                                // reward callback resumes it.
                                webView.onPause();

                                RewardCallback videoAdCallback = new RewardCallback() {
                                    @Override
                                    public void onRewarded() {
                                        webView.onResume();
                                    }
                                };

                                // The empty listener means nothing extra happens when this ad
                                // finishes loading.
                                AdPreloader nextAdCallback = new EmptyAdListener();

                                if (AppConfig.adsStatus.equalsIgnoreCase("on"))
                                    UnityAds.load("videos", new VideoAdLoader(nextAdCallback, PlayerMainActivity.this, videoAdCallback));
                                else videoAdCallback.onRewarded();
                            }
                        } else AppConfig.playerClickCount = AppConfig.playerClickCount + 1;
                    }
                }
                // Returning false leaves the touch unconsumed, so the WebView still handles it as
                // a normal tap or scroll.
                return false;
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // The WebView is paused and destroyed before finish, and the default back handling is not
        // called.
        webView.onPause();
        webView.destroy();
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        webView.onResume();
    }
}
