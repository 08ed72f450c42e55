/*
 * A test on a primitive int, avoiding the boxing that a Predicate of Integer needs.
 */
package com.sdk.pixelCinema;

public interface IntPredicate {
    boolean test(int n);
}
