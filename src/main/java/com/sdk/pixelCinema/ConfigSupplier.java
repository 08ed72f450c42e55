/*
 * Returns the value of the ConfigFlagValues currently given by ConfigFlag.instance's supplier,
 * through the shared INSTANCE.
 */
package com.sdk.pixelCinema;

import java.util.List;

public final class ConfigSupplier implements ValueSupplier {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        List flags = FlagRegistry.flags;
        return ((ConfigFlagValues) ConfigFlag.instance.supplier.get()).getValue();
    }
}
