package com.sdk.pixelCinema;

/** A widget being measured. */
public class MeasuredWidget {
}
