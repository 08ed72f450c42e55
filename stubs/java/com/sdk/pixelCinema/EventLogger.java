/*
 * Stand-in for Firebase Analytics' event queue (see FirebaseAnalytics): keeps each event it is
 * handed and sends nothing.
 */
package com.sdk.pixelCinema;

import java.util.ArrayList;
import java.util.List;

public final class EventLogger {
    public final List<EventRecord> events = new ArrayList<>();

    public synchronized void enqueue(EventRecord record) {
        events.add(record);
    }
}
