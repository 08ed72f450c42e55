/*
 * Interface that returns an untyped value on each call.
 */
package com.sdk.pixelCinema;

/** Supplies a value on each call. */
public interface ValueSupplier {
    Object get();
}
