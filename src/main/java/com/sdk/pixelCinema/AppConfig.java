/*
 * Holds app-wide mutable state as static fields, which screens and callbacks read and write
 * directly with no synchronisation. The ad helpers all lead to showUnityAd: onNext calls showAd,
 * which uses the "videos" placement, and showRewardedAd uses "Rewarded_Android". When adsStatus is
 * not "on", the next step runs at once on the calling thread. Otherwise a Unity ad is loaded
 * through RewardedAdLoader, and next.onComplete is handed to it.
 */
package com.sdk.pixelCinema;

import com.movie.pixelcinema.AppController;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's shared state: the server's config, the title on screen, the three download slots and
 * the ad helpers. Strings start as "" (they are compared with equalsIgnoreCase); the server's
 * settings start at the value that a config without them gives (see ConfigResponse).
 */
public final class AppConfig {

    /**
     * Not initialised here, so it stays null until other code assigns it.
     */
    public static GlobalState globalState;
    /**
     * Created when the class loads, so it exists before any screen touches AppConfig.
     */
    public static final DownloadManager downloadManager = new DownloadManager();

    public static String trendingQuery = "trending";
    public static String openDrawerMode = "menu";
    public static String mainMovieTitle = "Watch Now";
    public static String unavailableMessage = "This player is not available now.";
    public static float slideTextAlpha = 1f;
    public static String aboutText = "";
    public static String actorDescription = "";
    public static String actorId = "";
    public static String actorName = "";
    public static String adClickUrl = "";
    public static String adNetwork = "";
    public static String adPlacement = "";
    public static String adVideoUrl = "";
    /**
     * Compared with "1" in WatchNowClickListener; the default "" sends taps down the branch for
     * any value other than "1".
     */
    public static String adsMode = "";
    public static String animeUrl = "";
    public static String apiKey = "";
    public static String apkFileName = "";
    public static String askQuestionUrl = "";
    public static String bannerAdId = "";
    public static String baseUrl = "";
    public static String castAndCrew = "";
    public static String categoryUrl = "";
    public static String collectionUrl = "";
    public static String contactUsText = "";
    public static String currentTitle = "";
    public static String downloadImage1 = "";
    public static String downloadImage2 = "";
    public static String downloadImage3 = "";
    public static String downloadLink = "";
    public static String downloadMode = "";
    public static String downloadServer = "";
    public static String downloadServerBackup = "";
    public static String downloadState = "";
    public static String downloadTitle1 = "";
    public static String downloadTitle2 = "";
    public static String downloadTitle3 = "";
    public static String faqText = "";
    public static String genreUrl = "";
    public static String homeUrl = "";
    public static String imageBaseUrl = "";
    public static String instagramUrl = "";
    public static String interstitialAdId = "";
    public static String latestUrl = "";
    public static String latestVersion = "";
    public static String liveTvEnabled = "";
    public static String liveTvUrl = "";
    public static String maintenanceMessage = "";
    public static String maintenanceTitle = "";
    public static String movieCasting = "";
    public static String movieDownloadLink = "";
    public static String movieInternetText = "";
    public static String movieName = "";
    public static String movieWatchType = "";
    public static String note = "";
    public static String noticeTitle = "";
    public static String pageTitle = "";
    public static String playerReferer = "";
    public static String playerUrl = "";
    public static String playerUserAgent = "";
    public static String popularUrl = "";
    public static String privacyPolicyText = "";
    public static String quickActionMessage = "";
    public static String rating = "";
    public static String recentUrl = "";
    public static String releaseYear = "";
    public static String reportBugUrl = "";
    public static String requestMovieUrl = "";
    public static String rewardedAdId = "";
    public static String searchUrl = "";
    public static String seriesApiLink = "";
    public static String seriesUrl = "";
    public static String shareText = "";
    public static String slideTextValue = "";
    public static String sliderUrl = "";
    public static String splashImageUrl = "";
    public static String streamServer = "";
    public static String streamServerBackup = "";
    public static String subtitleServer = "";
    public static String telegramUrl = "";
    public static String thumbnailUrl = "";
    public static String title = "";
    public static String topRatedUrl = "";
    public static String trendingUrl = "";
    public static String unityGameId = "";
    public static String upcomingUrl = "";
    public static String updateMessage = "";
    public static String updateType = "";
    public static String updateUrl = "";
    /**
     * Set from the first resolved stream just before PlayerActivity starts; when a fetch fails, it
     * keeps its last value.
     */
    public static String videoUrl = "";
    public static String watchType = "";
    public static String websiteUrl = "";
    public static String youtubeUrl = "";
    /**
     * The visibility strings start as "visible", so each section shows unless a config assigns
     * another value.
     */
    public static String bannerVisibility = "visible";
    public static String detailVisibility = "visible";
    public static String downloadVisibility = "visible";
    public static String mainShaderVisibility = "visible";
    public static String moviesVisibility = "visible";
    public static String refreshButtonVisibility = "visible";
    public static String seriesVisibility = "visible";
    public static String slideTextVisibility = "visible";
    public static String trendingVisibility = "visible";
    public static String watchNowVisibility = "visible";
    /**
     * Every ad status starts as "off". showUnityAd reads only adsStatus, while
     * WatchNowClickListener reads primaryAdStatus and secondaryAdStatus.
     */
    public static String adStatus = "off";
    public static String adsStatus = "off";
    public static String downloadPrimaryAdStatus = "off";
    public static String downloadSecondaryAdStatus = "off";
    public static String playerAdsStatus = "off";
    public static String primaryAdStatus = "off";
    public static String rewardedAdStatus = "off";
    public static String secondaryAdStatus = "off";
    public static String videoAdStatus = "off";
    /**
     * These switches start enabled; directPlayEnabled and rewardEnabled choose
     * WatchNowClickListener's branches.
     */
    public static boolean allowNativePlayer = true;
    public static boolean allowPlayerActivity = true;
    public static boolean directPlayEnabled = true;
    public static boolean downloadable = true;
    public static boolean mainPlayerEnabled = true;
    public static boolean movieDownloadButton = true;
    public static boolean playerEnabled = true;
    public static boolean rewardEnabled = true;
    /**
     * These flags and the counters below them start at false or 0, Java's defaults, unless another
     * value is given.
     */
    public static boolean forceClose;
    public static boolean isSeries;
    public static boolean maintenanceEnabled;
    public static boolean maintenanceMode;
    public static boolean quickActionEnabled;
    public static boolean showAdDialog;
    public static int adDelaySeconds;
    public static int downloadAd;
    public static int downloadAdCount;
    public static int movieDownloadAd;
    public static int movieWatchAd;
    public static int movieWebWatchAd;
    public static int moviesPage;
    public static int playerAdFrequency = 5;
    public static int playerClickCount;
    public static int requiredAdCount;
    public static int shareMode = 1;
    public static int shareType = 1;
    public static int watchAd;
    public static int webWatchAd;
    /**
     * Created empty, so readers need no null check; the list object is shared and mutable.
     */
    public static List<MovieInfo> seriesParts = new ArrayList<>();

    /**
     * All five requests start null, so code that uses a slot must assign it or check for null
     * first.
     */
    public static DownloadRequest download1, download2, download3, updateRequest, downloadRequest;
    /**
     * Null until assigned elsewhere, like downloadTask below.
     */
    public static DownloadCallback downloadListener;
    public static Runnable downloadTask;

    /**
     * Private, so the class is used only through its static members.
     */
    private AppConfig() {
    }

    /** Runs the ad step before the next one: with the ads off, the next step runs at once. */
    public static void onNext(AdPreloader next) {
        // Same as showAd, so it uses the "videos" placement.
        showAd(next);
    }

    /** Shows a video ad when the ads are on, then runs the next step. */
    public static void showAd(AdPreloader next) {
        // With adsStatus "on", this loads the "videos" placement and reaches next.onComplete only
        // through RewardedAdLoader.
        showUnityAd("videos", next);
    }

    /** Shows a rewarded ad when the ads are on, then runs the next step. */
    public static void showRewardedAd(AdPreloader next) {
        showUnityAd("Rewarded_Android", next);
    }

    /** Loads and shows one ad of the placement; the next step runs when it ends or fails to load. */
    static void showUnityAd(String placement, AdPreloader next) {
        // Only adsStatus is checked, and any case of "on", such as "ON", counts; a null adsStatus
        // would throw here.
        if (!adsStatus.equalsIgnoreCase("on")) {
            // Runs synchronously on the caller's thread, so callers must not depend on the next
            // step coming later.
            next.onComplete();
            return;
        }
        // An empty lambda fills the loader's first argument, and splashActivity is passed along,
        // so it must be set before any ad is shown.
        UnityAds.load(placement, new RewardedAdLoader(() -> {
        }, AppController.splashActivity, next::onComplete));
    }
}
