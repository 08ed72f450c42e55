/* Stand-in for one Firebase Analytics event (see FirebaseAnalytics). */
package com.sdk.pixelCinema;

import android.os.Bundle;

public final class EventRecord {
    public final EventLogger logger;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean userProperty;

    public EventRecord(EventLogger logger, String origin, String name, Bundle params, boolean userProperty) {
        this.logger = logger;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.userProperty = userProperty;
    }
}
