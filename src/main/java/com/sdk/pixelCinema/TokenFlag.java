/*
 * Holds one shared Flag whose supplier builds a fresh TokenFlagValues.
 */
package com.sdk.pixelCinema;

public final class TokenFlag {
    public static final Flag instance = new Flag(() -> new TokenFlagValues(""));
}
