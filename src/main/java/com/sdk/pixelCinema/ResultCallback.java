/*
 * Callback with two hooks: one gets a widget's original and measured measurements, the other a
 * ResultError.
 */
package com.sdk.pixelCinema;

public interface ResultCallback {
    void onMeasure(MeasuredWidget widget, OriginalMeasure origMeasure,
                   MeasureOutput.Details measuredMeasure);

    void onResult(ResultError verError);
}
