/*
 * Carries an HTTP response code and the response headers, along with the request spec and the
 * value 2004 passed to its superclass.
 */
package com.sdk.pixelCinema;

import java.util.List;
import java.util.Map;

public final class ResponseCodeException extends HttpRequestException {
    public final int responseCode;
    public final Map<String, List<String>> responseHeaders;

    public ResponseCodeException(int i, RequestSpec requestSpec, Map<String, List<String>> map) {
        // A capacity of 26 fits the 15 characters of "Response code: " plus the 11 characters of
        // the longest int, "-2147483648".
        super(new StringBuilder(26).append("Response code: ").append(i).toString(), requestSpec, 2004);
        this.responseCode = i;
        this.responseHeaders = map;
    }
}
