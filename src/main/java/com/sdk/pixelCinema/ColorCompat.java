/*
 * Resolves a colour resource through ContextCompat, which uses the context's theme where the
 * platform supports it.
 */
package com.sdk.pixelCinema;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorCompat {
    /** Reads a colour resource. */
    public static final class Loader {
        public static int getColor(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }
}
