package com.sdk.pixelCinema;

/** Marks a request that follows a session. */
public interface SessionListener {
}
