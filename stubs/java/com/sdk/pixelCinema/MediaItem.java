/* Stand-in for ExoPlayer's media item (see VideoPlayer). */
package com.sdk.pixelCinema;

import android.net.Uri;

/**
 * Holds only a URI, unlike ExoPlayer's media item, which also carries metadata and playback
 * settings.
 */
public final class MediaItem {
    public final Uri uri;

    public MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static final class MediaItemBuilder {
        public Uri uri;

        public MediaItem build() {
            return new MediaItem(uri);
        }
    }
}
