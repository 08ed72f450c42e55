/*
 * Stand-in for the link-resolving library's listener (com.pixels.pixel), which no registry serves
 * here: receives the playable links found for a page, or why none were found.
 */
package com.pixels.pixel;

import com.sdk.pixelCinema.VideoLink;

import java.util.ArrayList;

public interface RequestListener {
    void onResult(ArrayList<VideoLink> links);

    void onError(String message);
}
