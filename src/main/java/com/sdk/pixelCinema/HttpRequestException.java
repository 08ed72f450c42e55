/*
 * As an IOException it travels through I/O error paths while keeping the request spec and an
 * integer reason for whoever catches it.
 */
package com.sdk.pixelCinema;

import java.io.IOException;

/** An HTTP request that failed, with the request and a reason code. */
public class HttpRequestException extends IOException {
    public final RequestSpec requestSpec;
    public final int reason;

    public HttpRequestException(String message, RequestSpec requestSpec, int reason) {
        super(message);
        this.requestSpec = requestSpec;
        this.reason = reason;
    }
}
