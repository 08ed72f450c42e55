/*
 * Load listener for the splash image that ConfigCallback requests. When the drawable is ready it
 * saves the bitmap to a fixed cache file, which SplashActivity checks on its next launch to show
 * the image at once. Write errors and load failures are ignored, so the splash then falls back to
 * its gradient.
 */
package com.movie.pixelcinema.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.sdk.pixelCinema.ImageLoadListener;

import java.io.File;
import java.io.FileOutputStream;

public final class SplashImageTarget implements ImageLoadListener<Drawable> {

    public final ConfigCallback callback;

    public SplashImageTarget(ConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Drawable resource) {
        Drawable loadedDrawable = resource;
        Bitmap bitmap = ((BitmapDrawable) loadedDrawable).getBitmap();
        try {
            File file = new File("/data/data/com.movie.pixelcinema/cache/splashBackMain.jpeg");
            // The stream closes even when compress throws. Opening the stream truncates the file,
            // so each successful load replaces the earlier image.
            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onLoadFailed() {

    }
}
