/*
 * Static slot for the latest series answer; it stays null until SeriesCallback first stores one.
 */
package com.sdk.pixelCinema;

/** The home page's last series answer, which the detail screen of a series lists. */
public final class SeriesStore {
    public static ResultWrapper<MovieResponse> seriesResult;
}
