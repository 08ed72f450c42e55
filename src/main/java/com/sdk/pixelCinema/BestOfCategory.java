/*
 * Gson fills title and id from the JSON keys Title and id; both start empty, so a missing key
 * gives an empty string.
 */
package com.sdk.pixelCinema;

import com.google.gson.annotations.SerializedName;

/** A home row: its heading and the path of its titles on the server. */
public final class BestOfCategory {
    @SerializedName("Title")
    private String title = "";
    @SerializedName("id")
    private String id = "";

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
