/* Stand-in for the budiyev image loader's load callback (see ImageLoaderProvider). */
package com.sdk.pixelCinema;

public interface ImageLoadCallback {
    void onLoaded();
}
