/*
 * Gson model for list answers from the server: each JSON array maps to its own list, and each
 * callback reads the list its endpoint fills.
 */
package com.sdk.pixelCinema;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A list answer of the app's server: titles, series or categories. */
public final class MovieResponse {
    /**
     * Starts as an empty list, so a key missing from the JSON reads as empty rather than null.
     */
    @SerializedName("results")
    private List<MovieInfo> results = new ArrayList<>();
    @SerializedName("series")
    private List<MovieInfo> series = new ArrayList<>();
    @SerializedName("categories")
    private List<BestOfCategory> categories = new ArrayList<>();

    public List<MovieInfo> getResults() {
        return results;
    }

    public List<MovieInfo> getSeries() {
        return series;
    }

    public List<BestOfCategory> getCategories() {
        return categories;
    }
}
