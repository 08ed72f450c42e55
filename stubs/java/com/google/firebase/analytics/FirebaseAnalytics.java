/*
 * Stand-in for Firebase Analytics, which no registry serves here: one instance per process whose
 * tracker sends nothing.
 */
package com.google.firebase.analytics;

import android.content.Context;

import com.sdk.pixelCinema.EventLogger;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final EventLogger tracker = new EventLogger();

    private FirebaseAnalytics() {
    }

    /**
     * The context is never used here, whereas Firebase sets up its logging from it.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
