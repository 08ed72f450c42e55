/*
 * Single-method contract for objects that can be told to finish.
 */
package com.sdk.pixelCinema;

public interface Finishable {
    void finish();
}
