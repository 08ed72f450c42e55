/*
 * Passes its value straight to FlagValues, adding no state or behaviour.
 */
package com.sdk.pixelCinema;

public final class ConfigFlagValues extends FlagValues {
    public ConfigFlagValues(Object value) {
        super(value);
    }
}
