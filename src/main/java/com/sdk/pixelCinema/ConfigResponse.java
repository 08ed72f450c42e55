/*
 * Holds the server's settings as one flat object with no setters, so after parsing its values are
 * only read through getters. JSON keys are matched to the fields' own names, since no field
 * carries an annotation. Many settings that act as switches or modes, such as the ad status,
 * visibility and live TV fields, are stored as text, so callers compare strings rather than test
 * booleans. Every field starts with a default that stays in place when the JSON leaves its key
 * out.
 */
package com.sdk.pixelCinema;

/**
 * The app server's config, as its JSON names the fields; the splash screen copies it into
 * AppConfig.
 */
public final class ConfigResponse {
    /**
     * Text fields start as empty strings rather than null, so a missing key still gives a value
     * that string methods accept. A key present with a JSON null is different: Gson builds this
     * class through its implicit no-argument constructor, then writes the null over the default,
     * and the getter returns null.
     */
    private String baseUrl = "";
    private String apiKey = "";
    private String imageBaseUrl = "";
    private String unityGameId = "";
    private String bannerAdId = "";
    private String interstitialAdId = "";
    private String rewardedAdId = "";
    private String showAds = "";
    /**
     * Uninitialized primitive booleans start false, so this and the other booleans without an
     * initializer stay off unless the JSON sets them true; Gson skips a JSON null for a primitive,
     * leaving false.
     */
    private boolean forceClose;
    private String latestVersion = "";
    /**
     * Unlike the other ints, adInterval starts at 5, so a config without this key still gives an
     * interval of 5.
     */
    private int adInterval = 5;
    private String adNetwork = "";
    private String adPlacement = "";
    /**
     * Each server has its own backup field; both start empty, and nothing in this class chooses
     * between them.
     */
    private String streamServer = "";
    private String streamServerBackup = "";
    private String downloadServer = "";
    private String downloadServerBackup = "";
    private String subtitleServer = "";
    private String searchUrl = "";
    private String trendingUrl = "";
    private String categoryUrl = "";
    private String homeUrl = "";
    private String shareText = "";
    private String telegramUrl = "";
    /**
     * maintenanceMode and maintenanceEnabled are separate booleans, both false by default, read
     * through separate getters; this class doesn't relate one to the other.
     */
    private boolean maintenanceMode;
    private String maintenanceTitle = "";
    private String maintenanceMessage = "";
    private String contactEmail = "";
    private String privacyPolicyUrl = "";
    private String faqUrl = "";
    private String aboutText = "";
    private String noticeTitle = "";
    private String noticeMessage = "";
    private boolean showNotice;
    private String playerUserAgent = "";
    private String playerReferer = "";
    private String embedPlayerUrl = "";
    private String reportBugUrl = "";
    private String updateType = "";
    private String splashImageUrl = "";
    private String updateUrl = "";
    private String apkFileName = "";
    private String movieRequestUrl = "";
    private String liveTvUrl = "";
    private String liveTvEnabled = "";
    private String youtubeUrl = "";
    private String websiteUrl = "";
    private String instagramUrl = "";
    private String updateMessage = "";
    private String sliderUrl = "";
    private String popularUrl = "";
    private String latestUrl = "";
    private String seriesUrl = "";
    private String animeUrl = "";
    private String genreUrl = "";
    private String collectionUrl = "";
    private String upcomingUrl = "";
    private String topRatedUrl = "";
    private String recentUrl = "";
    /**
     * This field and the three after it have real text as defaults, so the trending query, drawer
     * mode, main title and unavailable-player message have values even when the server sends none.
     */
    private String trendingQuery = "trending";
    private String openDrawerMode = "menu";
    private String mainMovieTitle = "Watch Now";
    private String unavailableMessage = "This player is not available now.";
    private String slideTextValue = "";
    /**
     * The one float field; it starts at 1f and is returned as parsed, with no check that it stays
     * between 0 and 1.
     */
    private float slideTextAlpha = 1f;
    private String adVideoUrl = "";
    private String adClickUrl = "";
    private boolean showAdDialog;
    private boolean maintenanceEnabled;
    private String askQuestionUrl = "";
    private String adsMode = "";
    private String note = "";
    private String downloadMode = "";
    /**
     * The ten visibility settings are strings that default to the word visible, not View
     * constants; whatever reads them has to match the exact text the server sends, case included.
     */
    private String bannerVisibility = "visible";
    private String detailVisibility = "visible";
    private String downloadVisibility = "visible";
    private String mainShaderVisibility = "visible";
    private String moviesVisibility = "visible";
    private String refreshButtonVisibility = "visible";
    private String seriesVisibility = "visible";
    private String slideTextVisibility = "visible";
    private String trendingVisibility = "visible";
    private String watchNowVisibility = "visible";
    /**
     * The seven ad status strings all default to off, so with no key from the server each one
     * reads as off.
     */
    private String primaryAdStatus = "off";
    private String secondaryAdStatus = "off";
    private String downloadPrimaryAdStatus = "off";
    private String downloadSecondaryAdStatus = "off";
    private String playerAdsStatus = "off";
    private String rewardedAdStatus = "off";
    private String videoAdStatus = "off";
    /**
     * These five switches default to true, unlike the uninitialized booleans above, so a config
     * that omits them leaves direct play, rewards, both players and downloads on.
     */
    private boolean directPlayEnabled = true;
    private boolean rewardEnabled = true;
    private boolean playerEnabled = true;
    private boolean mainPlayerEnabled = true;
    private boolean downloadable = true;
    /**
     * shareMode and shareType start at 1; the two ints after them have no initializer and so start
     * at Java's default of 0.
     */
    private int shareMode = 1;
    private int shareType = 1;
    /**
     * Named in seconds; like downloadAdCount it is 0 when the key is absent.
     */
    private int adDelaySeconds;
    private int downloadAdCount;

    /**
     * Every getter returns its field as stored, with no fallback or conversion at read time, so a
     * default or a parsed null passes straight through.
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public String getBannerAdId() {
        return bannerAdId;
    }

    public String getInterstitialAdId() {
        return interstitialAdId;
    }

    public String getRewardedAdId() {
        return rewardedAdId;
    }

    /**
     * Returned as text, not a boolean; the caller decides which strings count as yes.
     */
    public String getShowAds() {
        return showAds;
    }

    /**
     * Boolean getters use the is prefix, all others get, whatever their type.
     */
    public boolean isForceClose() {
        return forceClose;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    /**
     * Gives 5 when the key was absent; a parsed 0 or negative value is returned unchanged.
     */
    public int getAdInterval() {
        return adInterval;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getAdPlacement() {
        return adPlacement;
    }

    public String getStreamServer() {
        return streamServer;
    }

    public String getStreamServerBackup() {
        return streamServerBackup;
    }

    public String getDownloadServer() {
        return downloadServer;
    }

    public String getDownloadServerBackup() {
        return downloadServerBackup;
    }

    public String getSubtitleServer() {
        return subtitleServer;
    }

    public String getSearchUrl() {
        return searchUrl;
    }

    public String getTrendingUrl() {
        return trendingUrl;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public String getHomeUrl() {
        return homeUrl;
    }

    public String getShareText() {
        return shareText;
    }

    public String getTelegramUrl() {
        return telegramUrl;
    }

    public boolean isMaintenanceMode() {
        return maintenanceMode;
    }

    public String getMaintenanceTitle() {
        return maintenanceTitle;
    }

    public String getMaintenanceMessage() {
        return maintenanceMessage;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public String getAboutText() {
        return aboutText;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeMessage() {
        return noticeMessage;
    }

    public boolean isShowNotice() {
        return showNotice;
    }

    public String getPlayerUserAgent() {
        return playerUserAgent;
    }

    public String getPlayerReferer() {
        return playerReferer;
    }

    public String getEmbedPlayerUrl() {
        return embedPlayerUrl;
    }

    public String getReportBugUrl() {
        return reportBugUrl;
    }

    public String getUpdateType() {
        return updateType;
    }

    public String getSplashImageUrl() {
        return splashImageUrl;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getApkFileName() {
        return apkFileName;
    }

    public String getMovieRequestUrl() {
        return movieRequestUrl;
    }

    public String getLiveTvUrl() {
        return liveTvUrl;
    }

    /**
     * A string like getShowAds, not a boolean, so callers compare its text.
     */
    public String getLiveTvEnabled() {
        return liveTvEnabled;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public String getSliderUrl() {
        return sliderUrl;
    }

    public String getPopularUrl() {
        return popularUrl;
    }

    public String getLatestUrl() {
        return latestUrl;
    }

    public String getSeriesUrl() {
        return seriesUrl;
    }

    public String getAnimeUrl() {
        return animeUrl;
    }

    public String getGenreUrl() {
        return genreUrl;
    }

    public String getCollectionUrl() {
        return collectionUrl;
    }

    public String getUpcomingUrl() {
        return upcomingUrl;
    }

    public String getTopRatedUrl() {
        return topRatedUrl;
    }

    public String getRecentUrl() {
        return recentUrl;
    }

    public String getTrendingQuery() {
        return trendingQuery;
    }

    public String getOpenDrawerMode() {
        return openDrawerMode;
    }

    public String getMainMovieTitle() {
        return mainMovieTitle;
    }

    public String getUnavailableMessage() {
        return unavailableMessage;
    }

    public String getSlideTextValue() {
        return slideTextValue;
    }

    public float getSlideTextAlpha() {
        return slideTextAlpha;
    }

    public String getAdVideoUrl() {
        return adVideoUrl;
    }

    public String getAdClickUrl() {
        return adClickUrl;
    }

    public boolean isShowAdDialog() {
        return showAdDialog;
    }

    public boolean isMaintenanceEnabled() {
        return maintenanceEnabled;
    }

    public String getAskQuestionUrl() {
        return askQuestionUrl;
    }

    public String getAdsMode() {
        return adsMode;
    }

    public String getNote() {
        return note;
    }

    public String getDownloadMode() {
        return downloadMode;
    }

    public String getBannerVisibility() {
        return bannerVisibility;
    }

    public String getDetailVisibility() {
        return detailVisibility;
    }

    public String getDownloadVisibility() {
        return downloadVisibility;
    }

    public String getMainShaderVisibility() {
        return mainShaderVisibility;
    }

    public String getMoviesVisibility() {
        return moviesVisibility;
    }

    public String getRefreshButtonVisibility() {
        return refreshButtonVisibility;
    }

    public String getSeriesVisibility() {
        return seriesVisibility;
    }

    public String getSlideTextVisibility() {
        return slideTextVisibility;
    }

    public String getTrendingVisibility() {
        return trendingVisibility;
    }

    public String getWatchNowVisibility() {
        return watchNowVisibility;
    }

    public String getPrimaryAdStatus() {
        return primaryAdStatus;
    }

    public String getSecondaryAdStatus() {
        return secondaryAdStatus;
    }

    public String getDownloadPrimaryAdStatus() {
        return downloadPrimaryAdStatus;
    }

    public String getDownloadSecondaryAdStatus() {
        return downloadSecondaryAdStatus;
    }

    public String getPlayerAdsStatus() {
        return playerAdsStatus;
    }

    public String getRewardedAdStatus() {
        return rewardedAdStatus;
    }

    public String getVideoAdStatus() {
        return videoAdStatus;
    }

    public boolean isDirectPlayEnabled() {
        return directPlayEnabled;
    }

    public boolean isRewardEnabled() {
        return rewardEnabled;
    }

    public boolean isPlayerEnabled() {
        return playerEnabled;
    }

    public boolean isMainPlayerEnabled() {
        return mainPlayerEnabled;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public int getShareMode() {
        return shareMode;
    }

    public int getShareType() {
        return shareType;
    }

    public int getAdDelaySeconds() {
        return adDelaySeconds;
    }

    public int getDownloadAdCount() {
        return downloadAdCount;
    }
}
