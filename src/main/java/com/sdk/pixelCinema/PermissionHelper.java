package com.sdk.pixelCinema;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** AndroidX's ContextCompat permission check under the name the app calls it by. */
public final class PermissionHelper {
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
