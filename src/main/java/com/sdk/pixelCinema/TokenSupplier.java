/*
 * Returns the value of the TokenFlagValues currently given by TokenFlag.instance's supplier,
 * through the shared INSTANCE.
 */
package com.sdk.pixelCinema;

import java.util.List;

public final class TokenSupplier implements ValueSupplier {
    public static final TokenSupplier INSTANCE = new TokenSupplier();

    @Override
    public final Object get() {
        List flags = FlagRegistry.flags;
        return ((TokenFlagValues) TokenFlag.instance.supplier.get()).getValue();
    }
}
