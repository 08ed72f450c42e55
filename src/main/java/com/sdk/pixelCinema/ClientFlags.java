/*
 * Provides one shared default instance; the class has no state of its own.
 */
package com.sdk.pixelCinema;

public final class ClientFlags {
    public static final ClientFlags DEFAULT = new ClientFlags();
}
