/*
 * Splits Retrofit-style answers into a success callback and a shared failure path, so subclasses
 * only handle successful data or errors.
 */
package com.sdk.pixelCinema;

/** A list request: an answer that is not a successful one counts as a failure. */
public abstract class ListCallback implements ApiCallback<MovieResponse> {

    /** The successful answer. */
    public abstract void onList(ResultWrapper<MovieResponse> response);

    @Override
    public final void onResponse(ResultWrapper<MovieResponse> response) {
        // onResponse is final, so no subclass can skip this status check and receive an
        // unsuccessful body.
        if (response.isSuccessful()) {
            onList(response);
        } else {
            // The message carries the status code; a 404 answer, for example, reaches onFailure as
            // HTTP 404.
            onFailure(new Exception("HTTP " + response.response.code()));
        }
    }

    /**
     * Failures are ignored by default; subclasses override this to react.
     */
    @Override
    public void onFailure(Throwable error) {
    }
}
