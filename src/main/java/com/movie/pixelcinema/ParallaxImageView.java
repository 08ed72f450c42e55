/*
 * Moves the image against the device's tilt. For each sensor event, OrientationTracker turns the
 * values into tilt angles. The angles are scaled into a translation that is limited to the extra
 * margin setParallaxIntensity creates by enlarging the view.
 */
package com.movie.pixelcinema;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.sdk.pixelCinema.OrientationTracker;

/** An image that shifts against the device's tilt while it listens to the rotation sensor. */
public class ParallaxImageView extends AppCompatImageView implements SensorEventListener {
    public SensorManager sensorManager;
    public final OrientationTracker tracker = new OrientationTracker();
    /**
     * At the default of 1 the view is unscaled and both ranges below are 0, so the image stays
     * still.
     */
    public float parallaxIntensity = 1f;

    public ParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scales the image up by the intensity, so it has room to move. */
    public void setParallaxIntensity(float intensity) {
        this.parallaxIntensity = intensity;
        setScaleX(intensity);
        setScaleY(intensity);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] tilt = tracker.tilt(event.values);
        // The range is half of the added size on each side; for example, width 1000 and intensity
        // 1.2 give rangeX = 100 pixels.
        float rangeX = getWidth() * (parallaxIntensity - 1) / 2;
        float rangeY = getHeight() * (parallaxIntensity - 1) / 2;
        // Tilt is in radians. With rangeX 100, a tilt[1] of π/4 maps to π/4 / π * 2 * 100 = 50,
        // and anything past π/2 is clamped to 100. X uses tilt[1] and Y uses tilt[0].
        setTranslationX(clamp(tilt[1] / (float) Math.PI * 2 * rangeX, rangeX));
        setTranslationY(clamp(tilt[0] / (float) Math.PI * 2 * rangeY, rangeY));
    }

    /**
     * Keeps value within [-range, range]; range is non-negative as long as the intensity is at
     * least 1.
     */
    private static float clamp(float value, float range) {
        return Math.max(-range, Math.min(range, value));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
