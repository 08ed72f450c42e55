/*
 * Its single flag registers itself when the class loads; each get returns a fresh ConfigFlagValues
 * holding null.
 */
package com.sdk.pixelCinema;

public final class ConfigFlag {
    public static final Flag instance = new Flag(() -> new ConfigFlagValues(null));
}
