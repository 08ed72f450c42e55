/*
 * Ends the current android.os.Trace section, so each call must pair with an earlier beginSection
 * on the same thread.
 */
package com.sdk.pixelCinema;

import android.os.Trace;

public final class SectionTracer {
    public static void endSection() {
        Trace.endSection();
    }
}
