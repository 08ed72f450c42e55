package com.sdk.pixelCinema;

/**
 * FlagValues subclass that passes its value straight to its parent.
 */
public final class TokenFlagValues extends FlagValues {
    public TokenFlagValues(Object value) {
        super(value);
    }
}
