/*
 * Interface for one query that takes three string arguments and returns an untyped result.
 */
package com.sdk.pixelCinema;

/** Runs one query with three arguments. */
public interface QueryDao {
    Object query(String first, String second, String third);
}
