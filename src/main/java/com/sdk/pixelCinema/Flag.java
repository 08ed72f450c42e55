/*
 * Each new Flag adds itself to the shared registry; get casts the supplier's result, so a supplier
 * returning another type throws ClassCastException.
 */
package com.sdk.pixelCinema;

/** A named flag whose values come from a supplier. */
public class Flag {
    public ValueSupplier supplier;

    public Flag(ValueSupplier supplier) {
        this.supplier = supplier;
        FlagRegistry.flags.add(this);
    }

    public final FlagValues get() {
        return (FlagValues) supplier.get();
    }
}
