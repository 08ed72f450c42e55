/*
 * Immutable holder for one playable link URL.
 */
package com.sdk.pixelCinema;

/** A playable link found on a title's page. */
public final class VideoLink {
    public final String url;

    public VideoLink(String url) {
        this.url = url;
    }
}
