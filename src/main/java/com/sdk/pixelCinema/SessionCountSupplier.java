/*
 * Returns SessionCountFlag.instance's current value cast to int and boxed as an Integer, through
 * the shared INSTANCE.
 */
package com.sdk.pixelCinema;

import java.util.List;

public final class SessionCountSupplier implements ValueSupplier {
    public static final SessionCountSupplier INSTANCE = new SessionCountSupplier();

    @Override
    public final Object get() {
        List flags = FlagRegistry.flags;
        return (int) SessionCountFlag.instance.get().getValue();
    }
}
