/*
 * Wraps a Retrofit response and reads its body once, in the constructor.
 */
package com.sdk.pixelCinema;

import retrofit2.Response;

/** One answer of the app's server: its status and, when it succeeded, the parsed data. */
public final class ResultWrapper<T> {
    public final Response<T> response;
    public final T data;

    public ResultWrapper(Response<T> response) {
        this.response = response;
        this.data = response.body();
    }

    /**
     * Success needs both a 2xx status and a non-null body; Retrofit leaves the body null for error
     * statuses.
     */
    public boolean isSuccessful() {
        return response.isSuccessful() && data != null;
    }
}
