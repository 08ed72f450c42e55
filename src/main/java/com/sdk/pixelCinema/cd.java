package com.sdk.pixelCinema;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/** A bitmap transformation with a cache key. */
public abstract class cd {
    public abstract void a(MessageDigest messageDigest);

    public abstract Bitmap c(zc bitmapPool, Bitmap bitmap, int width, int height);
}
