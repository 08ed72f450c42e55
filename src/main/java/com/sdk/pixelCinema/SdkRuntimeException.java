package com.sdk.pixelCinema;

import android.util.AndroidRuntimeException;

/**
 * Unchecked exception carrying the given message, so callers need not declare it.
 */
public final class SdkRuntimeException extends AndroidRuntimeException {
    public SdkRuntimeException(String expression) {
        super(expression);
    }
}
