package com.sdk.pixelCinema;

import androidx.core.app.ActivityCompat;

/** AndroidX's ActivityCompat under the name the app calls it by. */
public final class ActivityPermissions extends ActivityCompat {
}
