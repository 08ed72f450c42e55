/*
 * Declares no fields or methods; the Retrofit client lives in ApiClientHolder.
 */
package com.sdk.pixelCinema;

public final class ApiClient {
}
