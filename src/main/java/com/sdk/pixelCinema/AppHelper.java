/*
 * Opens the private preferences file "pixelCinema" once and keeps a single editor over it; edits
 * made through that editor are written only after apply or commit.
 */
package com.sdk.pixelCinema;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences and their editor. */
public final class AppHelper {
    public final Context context;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AppHelper(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("pixelCinema", Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }
}
