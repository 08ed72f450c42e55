/*
 * Holds a mutable width and height pair produced when a widget is measured.
 */
package com.sdk.pixelCinema;

public final class MeasureOutput {
    /** A widget's measured size. */
    public static final class Details {
        public int width;
        public int height;
    }
}
