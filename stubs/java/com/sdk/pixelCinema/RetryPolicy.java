/*
 * Stand-in for the HTTP download library that no registry serves (its retry policy).
 */
package com.sdk.pixelCinema;

/** How often a failed download is tried again, and how the wait between tries grows. */
public final class RetryPolicy {
    public final float backoffMultiplier;
    public final int maxRetries;

    public RetryPolicy(float backoffMultiplier, int maxRetries) {
        this.backoffMultiplier = backoffMultiplier;
        this.maxRetries = maxRetries;
    }
}
