/*
 * Request whose two constructors pass the same base value; the int argument is ignored.
 */
package com.sdk.pixelCinema;

public final class ConfigRequest extends BaseRequest implements SessionListener {
    public ConfigRequest() {
        super(com.google.android.gms.internal.measurement.m.v());
    }

    public ConfigRequest(int i) {
        super(com.google.android.gms.internal.measurement.m.v());
    }
}
