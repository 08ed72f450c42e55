/*
 * FlagValues subclass that passes any object value straight to its parent.
 */
package com.sdk.pixelCinema;

public final class ObjectFlagValues extends FlagValues {
    public ObjectFlagValues(Object value) {
        super(value);
    }
}
