/* Stand-in for one Firebase Analytics event (see FirebaseAnalytics). */
package com.sdk.pixelCinema;

import android.os.Bundle;

public final class EventRecord {
    public EventRecord(EventLogger logger, String origin, String name, Bundle params, boolean userProperty) {
    }
}
