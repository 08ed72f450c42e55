/*
 * Holds one shared Flag whose supplier creates FlagValues starting at 0.
 */
package com.sdk.pixelCinema;

public final class SessionCountFlag {
    public static final Flag instance = new Flag(() -> new FlagValues(0));
}
