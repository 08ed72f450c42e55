/*
 * Returns the value of the ObjectFlagValues currently given by ObjectFlag.instance's supplier,
 * through the shared INSTANCE.
 */
package com.sdk.pixelCinema;

public final class ObjectSupplier implements ValueSupplier {
    public static final ObjectSupplier INSTANCE = new ObjectSupplier();

    @Override
    public final Object get() {
        return ((ObjectFlagValues) ObjectFlag.instance.supplier.get()).getValue();
    }
}
