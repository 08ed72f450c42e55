/* Stand-in for the budiyev image loader's error callback (see ImageLoaderProvider). */
package com.budiyev.android.imageloader;

public interface ErrorCallback {
    void onError(Throwable throwable);
}
