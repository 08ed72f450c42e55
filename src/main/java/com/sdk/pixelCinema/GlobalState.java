package com.sdk.pixelCinema;

/** State kept for the life of the process, made once by AppController. */
public final class GlobalState {
}
