/*
 * Static guards that throw NullPointerException for a null argument or IllegalStateException for a
 * false state; checkNotNull returns its argument so it can be used inline.
 */
package com.sdk.pixelCinema;

/** Argument and state checks. */
public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
