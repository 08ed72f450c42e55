/*
 * Immutable holder for the Uri a request is sent to.
 */
package com.sdk.pixelCinema;

import android.net.Uri;

/** Where a request goes. */
public final class RequestSpec {
    public final Uri uri;

    public RequestSpec(Uri uri) {
        this.uri = uri;
    }
}
