package com.sdk.pixelCinema;

import androidx.core.content.ContextCompat;

/** AndroidX's ContextCompat under the name the app calls it by. */
public final class ContextPermissions extends ContextCompat {
}
