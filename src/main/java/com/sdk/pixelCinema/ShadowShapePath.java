/*
 * Declares ShadowOperation, a step that draws part of a shadow given a transform matrix, a
 * painter, an elevation and a canvas.
 */
package com.sdk.pixelCinema;

import android.graphics.Canvas;
import android.graphics.Matrix;

public final class ShadowShapePath {
    /** One shadow drawing step. */
    public abstract static class ShadowOperation {
        public abstract void draw(Matrix matrix, ShadowPainter shadowRenderer, int shadowElevation, Canvas canvas);
    }
}
