/*
 * An integer predicate that accepts exactly 1 and 2, shared through one static instance.
 */
package com.sdk.pixelCinema;

public final class OneOrTwoPredicate implements IntPredicate {
    public static final OneOrTwoPredicate INSTANCE;

    static {
        INSTANCE = new OneOrTwoPredicate();
    }

    public OneOrTwoPredicate() {
    }

    @Override
    public final boolean test(final int n) {
        return n == 1 || n == 2;
    }
}
