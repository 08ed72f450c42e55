/*
 * Stand-in for Firebase Analytics' event queue (see FirebaseAnalytics): takes each event it is
 * handed and sends nothing.
 */
package com.sdk.pixelCinema;

public final class EventLogger {
    public void enqueue(EventRecord record) {
    }
}
