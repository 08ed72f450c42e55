/*
 * Implemented by screens to receive either a wrapped response or the request's error.
 */
package com.sdk.pixelCinema;

/** Told, on the main thread, how one request to the app's server ended. */
public interface ApiCallback<T> {
    void onResponse(ResultWrapper<T> response);

    void onFailure(Throwable error);
}
