/*
 * Gson data model for one movie entry, mapping JSON keys to fields through SerializedName
 * annotations. It has no setters: Gson fills the private fields by reflection, and each getter
 * only reads its field back unchanged. Keys absent from the JSON leave fields at their Java
 * defaults, so string getters can return null.
 */
package com.sdk.pixelCinema;

import com.google.gson.annotations.SerializedName;

public final class MovieInfo {

    /**
     * Boxed Integer, so a missing id stays null rather than becoming 0.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("Title")
    private String title;
    @SerializedName("Thumbnail")
    private String thumbnail;
    @SerializedName("Thumbnail_Landscape")
    private String thumbnailLandscape;
    @SerializedName("Link")
    private String link;
    @SerializedName("ReleaseYear")
    private String releaseYear;
    @SerializedName("Casting")
    private String casting;
    @SerializedName("Cast_And_Crew")
    private String castAndCrew;
    @SerializedName("Quality")
    private String quality;
    @SerializedName("Rating")
    private String rating;
    @SerializedName("InternetText")
    private String internetText;
    @SerializedName("SeriesApiLink")
    private String seriesApiLink;
    /**
     * A primitive boolean, so an absent key reads as false through isDownloadButton.
     */
    @SerializedName("DownloadButton")
    private boolean downloadButton;
    /**
     * This key contains a space, unlike every other key here, so it must match the feed's spelling
     * exactly.
     */
    @SerializedName("Watch Type")
    private String watchType;
    @SerializedName("Download_Link")
    private String downloadLink;
    /**
     * The three ad fields are primitive ints, so their getters never return null, only 0 when a
     * key is missing.
     */
    @SerializedName("WatchAd")
    private int watchAd;
    @SerializedName("DownloadAd")
    private int downloadAd;
    @SerializedName("WebWatchAd")
    private int webWatchAd;
    @SerializedName("YoutubeLink")
    private String youtubeLink;
    @SerializedName("Description")
    private String description;
    @SerializedName("DownloadButtonText")
    private String downloadButtonText;

    public String getCastAndCrew() {
        return castAndCrew;
    }

    public String getCasting() {
        return casting;
    }

    public int getDownloadAd() {
        return downloadAd;
    }

    public boolean isDownloadButton() {
        return downloadButton;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getInternetText() {
        return internetText;
    }

    public String getLink() {
        return link;
    }

    public String getRating() {
        return rating;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public String getSeriesApiLink() {
        return seriesApiLink;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailLandscape() {
        return thumbnailLandscape;
    }

    public String getTitle() {
        return title;
    }

    public int getWatchAd() {
        return watchAd;
    }

    public String getWatchType() {
        return watchType;
    }

    public int getWebWatchAd() {
        return webWatchAd;
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadButtonText() {
        return downloadButtonText;
    }

}
