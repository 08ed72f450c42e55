/*
 * Handles the result of the startup configuration request. On success it copies every response
 * field into the static AppConfig settings, clears the splash activity's configPending flag, and
 * starts the ads SDK and the splash-image download. It then picks one outcome: end the process,
 * show a blocking maintenance dialog, open MainActivity, or show an update dialog, depending on
 * the reported flags and latest version. On failure it shows a retry message and schedules
 * SplashStartTask after two seconds. All UI work goes through the owning SplashActivity's views
 * and its single shared dialog, which the click listeners created here reach through the owner
 * field.
 */
package com.movie.pixelcinema.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.util.Linkify;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.movie.pixelcinema.MainActivity;
import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.ApiCallback;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.ConfigResponse;
import com.sdk.pixelCinema.ResultWrapper;
import com.sdk.pixelCinema.ViewScaler;
import com.unity3d.ads.UnityAds;

public final class ConfigCallback implements ApiCallback<ConfigResponse> {

    /**
     * Activity whose views, dialog and configPending flag this callback updates. The exit, update
     * and image listeners built below reach the activity through this field.
     */
    public final SplashActivity owner;

    public ConfigCallback(SplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(ResultWrapper response) {
        // A response that is not successful falls through with no action. configPending then stays
        // true, so the splash activity's 12-second notice appears.
        if (response.isSuccessful()) {
            ConfigResponse responses = (ConfigResponse) response.data;
            // Every value is stored before any branch below runs, so even the force-close and
            // maintenance paths leave AppConfig fully populated. Several values change name on the
            // way, for example getNoticeMessage into quickActionMessage and getContactEmail into
            // contactUsText.
            AppConfig.baseUrl = responses.getBaseUrl();
            AppConfig.apiKey = responses.getApiKey();
            AppConfig.imageBaseUrl = responses.getImageBaseUrl();
            AppConfig.unityGameId = responses.getUnityGameId();

            AppConfig.bannerAdId = responses.getBannerAdId();
            AppConfig.interstitialAdId = responses.getInterstitialAdId();
            AppConfig.rewardedAdId = responses.getRewardedAdId();

            AppConfig.adsStatus = responses.getShowAds();
            AppConfig.forceClose = responses.isForceClose();
            AppConfig.latestVersion = responses.getLatestVersion();

            AppConfig.playerAdFrequency = responses.getAdInterval();
            AppConfig.adNetwork = responses.getAdNetwork();
            AppConfig.adPlacement = responses.getAdPlacement();
            AppConfig.streamServer = responses.getStreamServer();
            AppConfig.streamServerBackup = responses.getStreamServerBackup();
            AppConfig.downloadServer = responses.getDownloadServer();
            AppConfig.downloadServerBackup = responses.getDownloadServerBackup();
            AppConfig.subtitleServer = responses.getSubtitleServer();
            AppConfig.searchUrl = responses.getSearchUrl();
            AppConfig.trendingUrl = responses.getTrendingUrl();
            AppConfig.categoryUrl = responses.getCategoryUrl();
            AppConfig.homeUrl = responses.getHomeUrl();
            AppConfig.shareText = responses.getShareText();
            AppConfig.telegramUrl = responses.getTelegramUrl();
            AppConfig.maintenanceMode = responses.isMaintenanceMode();
            AppConfig.maintenanceTitle = responses.getMaintenanceTitle();
            AppConfig.maintenanceMessage = responses.getMaintenanceMessage();
            AppConfig.contactUsText = responses.getContactEmail();
            AppConfig.privacyPolicyText = responses.getPrivacyPolicyUrl();
            AppConfig.faqText = responses.getFaqUrl();
            AppConfig.aboutText = responses.getAboutText();
            AppConfig.noticeTitle = responses.getNoticeTitle();
            AppConfig.quickActionMessage = responses.getNoticeMessage();
            AppConfig.quickActionEnabled = responses.isShowNotice();
            AppConfig.playerUserAgent = responses.getPlayerUserAgent();
            AppConfig.playerReferer = responses.getPlayerReferer();
            AppConfig.playerUrl = responses.getEmbedPlayerUrl();
            AppConfig.reportBugUrl = responses.getReportBugUrl();
            AppConfig.updateType = responses.getUpdateType();
            AppConfig.splashImageUrl = responses.getSplashImageUrl();
            AppConfig.updateUrl = responses.getUpdateUrl();
            AppConfig.apkFileName = responses.getApkFileName();
            AppConfig.requestMovieUrl = responses.getMovieRequestUrl();
            AppConfig.liveTvUrl = responses.getLiveTvUrl();
            AppConfig.liveTvEnabled = responses.getLiveTvEnabled();
            AppConfig.youtubeUrl = responses.getYoutubeUrl();
            AppConfig.websiteUrl = responses.getWebsiteUrl();
            AppConfig.instagramUrl = responses.getInstagramUrl();
            AppConfig.updateMessage = responses.getUpdateMessage();
            AppConfig.sliderUrl = responses.getSliderUrl();
            AppConfig.popularUrl = responses.getPopularUrl();
            AppConfig.latestUrl = responses.getLatestUrl();
            AppConfig.seriesUrl = responses.getSeriesUrl();
            AppConfig.animeUrl = responses.getAnimeUrl();
            AppConfig.genreUrl = responses.getGenreUrl();
            AppConfig.collectionUrl = responses.getCollectionUrl();
            AppConfig.upcomingUrl = responses.getUpcomingUrl();
            AppConfig.topRatedUrl = responses.getTopRatedUrl();
            AppConfig.recentUrl = responses.getRecentUrl();
            AppConfig.trendingQuery = responses.getTrendingQuery();
            AppConfig.openDrawerMode = responses.getOpenDrawerMode();
            AppConfig.mainMovieTitle = responses.getMainMovieTitle();
            AppConfig.unavailableMessage = responses.getUnavailableMessage();
            AppConfig.slideTextValue = responses.getSlideTextValue();
            AppConfig.slideTextAlpha = responses.getSlideTextAlpha();
            AppConfig.adVideoUrl = responses.getAdVideoUrl();
            AppConfig.adClickUrl = responses.getAdClickUrl();
            AppConfig.showAdDialog = responses.isShowAdDialog();
            AppConfig.maintenanceEnabled = responses.isMaintenanceEnabled();
            AppConfig.askQuestionUrl = responses.getAskQuestionUrl();
            AppConfig.adsMode = responses.getAdsMode();
            AppConfig.note = responses.getNote();
            AppConfig.downloadMode = responses.getDownloadMode();
            AppConfig.bannerVisibility = responses.getBannerVisibility();
            AppConfig.detailVisibility = responses.getDetailVisibility();
            AppConfig.downloadVisibility = responses.getDownloadVisibility();
            AppConfig.mainShaderVisibility = responses.getMainShaderVisibility();
            AppConfig.moviesVisibility = responses.getMoviesVisibility();
            AppConfig.refreshButtonVisibility = responses.getRefreshButtonVisibility();
            AppConfig.seriesVisibility = responses.getSeriesVisibility();
            AppConfig.slideTextVisibility = responses.getSlideTextVisibility();
            AppConfig.trendingVisibility = responses.getTrendingVisibility();
            AppConfig.watchNowVisibility = responses.getWatchNowVisibility();
            AppConfig.primaryAdStatus = responses.getPrimaryAdStatus();
            AppConfig.secondaryAdStatus = responses.getSecondaryAdStatus();
            AppConfig.downloadPrimaryAdStatus = responses.getDownloadPrimaryAdStatus();
            AppConfig.downloadSecondaryAdStatus = responses.getDownloadSecondaryAdStatus();
            AppConfig.playerAdsStatus = responses.getPlayerAdsStatus();
            AppConfig.rewardedAdStatus = responses.getRewardedAdStatus();
            AppConfig.videoAdStatus = responses.getVideoAdStatus();
            AppConfig.directPlayEnabled = responses.isDirectPlayEnabled();
            AppConfig.rewardEnabled = responses.isRewardEnabled();
            AppConfig.playerEnabled = responses.isPlayerEnabled();
            AppConfig.mainPlayerEnabled = responses.isMainPlayerEnabled();
            AppConfig.downloadable = responses.isDownloadable();
            AppConfig.shareMode = responses.getShareMode();
            AppConfig.shareType = responses.getShareType();
            AppConfig.adDelaySeconds = responses.getAdDelaySeconds();
            AppConfig.downloadAdCount = responses.getDownloadAdCount();
            // Cleared only on a successful response. SplashActivity's delayed notice checks this
            // flag and stays hidden once it is false.
            owner.configPending = false;

            // Must follow the AppConfig copy above, because the game id passed here comes from the
            // response just stored.
            UnityAds.initialize(owner.getApplicationContext(), AppConfig.unityGameId, false, new AdsInitListener());

            // Shows the configured splash image in the background view. SplashImageTarget also
            // writes it to the cache file that SplashActivity displays on its next start.
            com.bumptech.glide.Glide.with(owner).load(AppConfig.splashImageUrl).listener(new SplashImageTarget(ConfigCallback.this)).into(owner.backgroundImage);

            // Checked before maintenance mode, so a response with both flags set ends the process
            // without ever showing the maintenance dialog.
            if (AppConfig.forceClose) {
                owner.finishAffinity();
                System.exit(1);
            } else {
                if (AppConfig.maintenanceMode) {
                    // Reuses the activity's single Dialog. With cancelling disabled, the OK
                    // button, which ends the app, is the only way out.
                    owner.dialog.setContentView(R.layout.maintenance_dialog);
                    owner.dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    owner.dialog.setCancelable(false);
                    owner.dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
                    TextView ok = owner.dialog.findViewById(R.id.ok);
                    TextView message = owner.dialog.findViewById(R.id.dialogText);
                    TextView title = owner.dialog.findViewById(R.id.dialogTitle);
                    title.setText(AppConfig.maintenanceTitle);
                    message.setText(AppConfig.maintenanceMessage);
                    ViewScaler.attachTo(ok).setScale(0.95f);

                    ok.setOnClickListener(new ExitAfterFinishListener(ConfigCallback.this));
                    owner.dialog.show();
                } else {
                    // Only an exact, case-insensitive match with this literal version string opens
                    // MainActivity. Any other reported version, lower or higher, leads to the
                    // update dialog.
                    if (AppConfig.latestVersion.equalsIgnoreCase("1.4.2")) {
                        owner.startActivity(new Intent(owner, MainActivity.class));
                    } else {
                        owner.dialog.setContentView(R.layout.update_dialog);
                        owner.dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        owner.dialog.setCancelable(false);
                        owner.dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
                        TextView cancel = owner.dialog.findViewById(R.id.cancel);
                        TextView update = owner.dialog.findViewById(R.id.update);
                        TextView recommend = owner.dialog.findViewById(R.id.recommendText);
                        TextView title = owner.dialog.findViewById(R.id.title);
                        TextView downloadText = owner.dialog.findViewById(R.id.downloadText);
                        ProgressBar progressBar = owner.dialog.findViewById(R.id.progressBar);
                        TextView errorText = owner.dialog.findViewById(R.id.errorText);
                        recommend.setText(AppConfig.updateMessage);

                        // Turns URLs, email addresses and phone numbers inside the configured
                        // update message into tappable links.
                        Linkify.addLinks(recommend, Linkify.ALL);

                        // For update type "site" only the button label changes. The same
                        // UpdateButtonListener handles the click in both cases.
                        if (AppConfig.updateType.equalsIgnoreCase("site")) {
                            update.setText("Go To Download");
                        }

                        cancel.setOnClickListener(new ExitBeforeFinishListener(ConfigCallback.this));

                        // Download progress views start hidden. A maximum of 100 means a progress
                        // value of 50 fills the bar halfway.
                        downloadText.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        progressBar.setMax(100);


                        // The listener is given every dialog view it may need to change after the
                        // update button is tapped, together with this callback for reaching the
                        // activity.
                        update.setOnClickListener(new UpdateButtonListener(ConfigCallback.this, update, recommend, title, progressBar, downloadText, cancel, errorText));
                        owner.dialog.show();
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // Any failure of the configuration request lands here. The text and background tell the
        // user a retry is under way.
        owner.bottomText.setText("Trying...");
        owner.bottomText.setBackgroundResource(R.drawable.not_playable);
        // The retry task is built with this callback and runs 2000 ms later on the Looper of the
        // thread that executes this method.
        new Handler().postDelayed(new SplashStartTask(ConfigCallback.this), 2000);
    }
}
