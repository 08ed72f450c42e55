package com.sdk.pixelCinema;

import android.graphics.Bitmap;

/** A pool of reusable bitmaps. */
public class zc {
    public Bitmap e(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
