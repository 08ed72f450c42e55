/*
 * Holds a widget's width and height as they stood before measuring.
 */
package com.sdk.pixelCinema;

/** A widget's size before measuring. */
public final class OriginalMeasure {
    public int width;
    public int height;
}
