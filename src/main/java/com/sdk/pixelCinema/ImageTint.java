/*
 * Resolves the colour and sets it as the view's colour filter, which recolours the icon while
 * keeping its transparency.
 */
package com.sdk.pixelCinema;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/** Tints an icon with a colour resource. */
public final class ImageTint {
    public static void tint(Context context, int colorRes, ImageView view) {
        view.setColorFilter(ContextCompat.getColor(context, colorRes));
    }
}
