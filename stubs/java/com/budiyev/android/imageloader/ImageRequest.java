/*
 * Stand-in for the budiyev image loader's request, which no registry serves here: hands the load
 * on to Glide and reports its outcome to the load and error callbacks.
 */
package com.budiyev.android.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sdk.pixelCinema.ImageLoadCallback;

public final class ImageRequest {
    public final Context context;
    public final String source;
    public ErrorCallback errorCallback;
    /** Called once the image is shown. */
    public ImageLoadCallback k;

    public ImageRequest(Context context, String source) {
        this.context = context;
        this.source = source;
    }

    public ImageRequest onError(ErrorCallback callback) {
        this.errorCallback = callback;
        return this;
    }

    /** Loads the image into the view. */
    public void a(ImageView view) {
        Glide.with(context).load(source).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (errorCallback != null) {
                    errorCallback.onError(e != null ? e : new Exception("Image load failed"));
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (k != null) {
                    k.onLoaded();
                }
                return false;
            }
        }).into(view);
    }
}
