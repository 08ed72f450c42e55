/* Stand-in for Google Play services' OAuth scope, which no registry serves here. */
package com.google.android.gms.common.api;

/**
 * Holds no scope URI, unlike the Play services Scope.
 */
public final class Scope {
}
