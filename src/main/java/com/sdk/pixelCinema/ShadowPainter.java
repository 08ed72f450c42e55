/*
 * Holds an anti-aliased Paint used to draw shadows.
 */
package com.sdk.pixelCinema;

import android.graphics.Paint;

/** The paint a shadow is drawn with. */
public final class ShadowPainter {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
