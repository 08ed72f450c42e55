/*
 * Holds one shared Flag whose supplier creates ObjectFlagValues starting at null.
 */
package com.sdk.pixelCinema;

public final class ObjectFlag {
    public static final Flag instance = new Flag(() -> new ObjectFlagValues(null));
}
