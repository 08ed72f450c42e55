/*
 * Resolves a colour resource through ContextCompat, which works on every API level, and sets it as
 * the text colour.
 */
package com.sdk.pixelCinema;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Colours a text with a colour resource. */
public final class TextTint {
    public static void color(Context context, int colorRes, TextView view) {
        view.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
