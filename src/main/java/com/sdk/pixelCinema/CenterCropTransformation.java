/*
 * A Glide bitmap transformation that scales a bitmap uniformly until it covers the requested width
 * and height, then crops the overflow equally from both sides. The disk cache key, equals and
 * hashCode are all constant, so every instance counts as the same transformation for caching.
 */
package com.sdk.pixelCinema;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public final class CenterCropTransformation extends BitmapTransformation {
    /**
     * These fixed bytes form the whole disk cache key contribution, shared by all instances.
     */
    public static final byte[] ID_BYTES;

    static {
        ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Key.CHARSET);
    }

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        messageDigest.update(CenterCropTransformation.ID_BYTES);
    }

    @Override
    public final Bitmap transform(final BitmapPool bitmapPool, Bitmap bitmap, final int n, final int n2) {
        // A bitmap already at the target size is returned unchanged.
        if (bitmap.getWidth() != n || bitmap.getHeight() != n2) {
            Matrix matrix = new Matrix();
            // Cross-multiplying compares aspect ratios without division: a 200x100 source into
            // 100x100 gives 20000 > 10000, so the width overflows.
            int scaledWidth = bitmap.getWidth() * n2;
            int scaledHeight = bitmap.getHeight() * n;
            float dx = 0.0F;
            float scale;
            float dy;
            // Scale to fill the target size and center the overflowing dimension
            if (scaledWidth > scaledHeight) {
                // For that 200x100 example, scale = 100/100 = 1.0 and dx = (100 - 200) * 0.5 =
                // -50, shifting the image left so its centre stays in view.
                scale = (float) n2 / bitmap.getHeight();
                dx = (n - bitmap.getWidth() * scale) * 0.5F;
                dy = 0.0F;
            } else {
                scale = (float) n / bitmap.getWidth();
                dy = (n2 - bitmap.getHeight() * scale) * 0.5F;
            }
            matrix.setScale(scale, scale);
            // Each offset has 0.5 added and is truncated to an int before the translation is
            // applied.
            matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
            // The output bitmap comes from the pool, using ARGB_8888 when the source config is
            // null, and copies the source's alpha flag.
            Bitmap result = bitmapPool.get(n, n2, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
            result.setHasAlpha(bitmap.hasAlpha());
            BitmapPainter.applyMatrix(bitmap, result, matrix);
            bitmap = result;
        }
        return bitmap;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof CenterCropTransformation;
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }
}
