/*
 * Immutable holder for one error message from a measuring result.
 */
package com.sdk.pixelCinema;

/** An error in a measuring result. */
public final class ResultError {
    public final String message;

    public ResultError(String message) {
        this.message = message;
    }
}
