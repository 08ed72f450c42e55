/*
 * Declares a type parameter and no members.
 */
package com.sdk.pixelCinema;

public final class ApiKey<O> {
}
