/*
 * Wraps one value, possibly null, fixed at construction and returned unchanged by getValue.
 */
package com.sdk.pixelCinema;

/** A flag's current value. */
public class FlagValues {
    public final Object value;

    public FlagValues(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }
}
