/*
 * Stand-in for the link-resolving library that no registry serves.
 */
package com.sdk.pixelCinema;

import com.pixels.pixel.RequestListener;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;

/**
 * Resolves a title's page to the links it plays: reads the page and takes the source of each
 * video on it. Runs on the calling thread; the listener hears the links (none for a page without
 * a video), or why the page could not be read.
 */
public final class StreamFetcher {

    private StreamFetcher() {
    }

    public static void fetch(String pageUrl, RequestListener listener, String host, String token) {
        ArrayList<VideoLink> links = new ArrayList<>();
        try {
            Document page = Jsoup.connect(pageUrl).get();
            for (Element video : page.select("video[src], video source[src]")) {
                links.add(new VideoLink(video.absUrl("src")));
            }
        } catch (Exception e) {
            listener.onError(String.valueOf(e.getMessage()));
            return;
        }
        listener.onResult(links);
    }
}
