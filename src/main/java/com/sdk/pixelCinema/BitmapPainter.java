/*
 * Paints source onto target through the matrix using one shared Paint; Canvas throws if the target
 * bitmap is immutable.
 */
package com.sdk.pixelCinema;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/** Draws one bitmap into another through a matrix. */
public final class BitmapPainter {
    /**
     * Dithering and bitmap filtering smooth the result when the matrix scales or rotates; the
     * Paint is shared, so changes to it affect every call.
     */
    public static final Paint DEFAULT_PAINT = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

    public static void applyMatrix(Bitmap source, Bitmap target, Matrix matrix) {
        new Canvas(target).drawBitmap(source, matrix, DEFAULT_PAINT);
    }
}
