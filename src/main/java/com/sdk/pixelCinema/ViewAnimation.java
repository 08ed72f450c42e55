package com.sdk.pixelCinema;

/** An animation running on a view. */
public final class ViewAnimation {
}
