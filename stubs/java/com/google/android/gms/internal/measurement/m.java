/* Stand-in for a Google Play services measurement internal: supplies a request's payload. */
package com.google.android.gms.internal.measurement;

public final class m {
    public static Object v() {
        return new Object();
    }
}
