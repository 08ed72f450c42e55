/*
 * Turns Glide's four- and five-argument listener calls into two short callbacks: an implementer
 * writes only the one-argument methods, and the default methods forward to them, dropping the
 * exception, model, target and data source.
 */
package com.sdk.pixelCinema;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide's request listener told only what the app needs: the loaded image or the failure. Both
 * return false, so Glide still sets the image or the error drawable itself.
 */
public interface ImageLoadListener<T> extends RequestListener<T> {

    /**
     * Receives the loaded resource before Glide sets it on the target, since the listener runs
     * first and returns false.
     */
    void onResourceReady(T resource);

    /**
     * Takes no cause; the GlideException is dropped by the default method, so an implementer that
     * needs it must override the four-argument form.
     */
    void onLoadFailed();

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
        onLoadFailed();
        return false;
    }

    @Override
    default boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        onResourceReady(resource);
        return false;
    }
}
