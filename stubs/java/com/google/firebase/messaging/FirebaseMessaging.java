/*
 * Stand-in for Firebase Cloud Messaging, which no registry serves here: subscribes to nothing and
 * receives nothing.
 */
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Returns nothing, unlike FCM's subscribeToTopic, which returns a Task.
     */
    public void subscribeToTopic(String topic) {
    }
}
