/* Stand-in for the budiyev image loader's entry point (see ImageRequest): requests go to Glide. */
package com.sdk.pixelCinema;

import android.content.Context;

import com.budiyev.android.imageloader.ImageRequest;

public final class ImageLoaderProvider {
    public final Context context;

    private ImageLoaderProvider(Context context) {
        this.context = context;
    }

    public static ImageLoaderProvider with(Context context) {
        return new ImageLoaderProvider(context);
    }

    public ImageRequest from(String source) {
        return new ImageRequest(context, source);
    }
}
