/*
 * Plain HashSet subclass that adds no behaviour of its own.
 */
package com.sdk.pixelCinema;

import java.util.HashSet;

public final class ScopeSet<T> extends HashSet<T> {
}
