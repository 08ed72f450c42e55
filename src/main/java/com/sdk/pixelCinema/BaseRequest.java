/*
 * Wraps a single payload object, fixed when the request is built.
 */
package com.sdk.pixelCinema;

/** A request built around one payload. */
public class BaseRequest {
    public final Object payload;

    public BaseRequest(Object payload) {
        this.payload = payload;
    }
}
