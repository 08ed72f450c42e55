package com.sdk.pixelCinema;

/** A loaded resource that can report its size and be recycled. */
public interface Resource<Z> {
    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();
}
