/*
 * Shows a ParallaxImageView and ties its rotation-vector listener to the activity lifecycle,
 * registering in onResume and unregistering in onPause. The view's public sensorManager field acts
 * as the listening flag: non-null means registration was attempted, so both methods read and reset
 * it directly.
 */
package com.movie.pixelcinema;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.sdk.pixelCinema.ActivityBase;
import com.sdk.pixelCinema.OrientationTracker;

public class TestActivity extends ActivityBase {
    public ParallaxImageView parallaxImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        parallaxImage = findViewById(R.id.back);

        parallaxImage.setImageResource(R.drawable.splash_back);
        parallaxImage.setParallaxIntensity(1.25f);
    }

    @Override
    public final void onPause() {
        // Stop listening for rotation updates while the activity is not visible
        ParallaxImageView parallaxImage = this.parallaxImage;
        SensorManager sensorManager = parallaxImage.sensorManager;
        // Unregistering needs both fields set; if tracker is null, nothing is unregistered and
        // sensorManager stays non-null, so the next onResume skips registration.
        if (sensorManager != null) {
            OrientationTracker tracker = parallaxImage.tracker;
            if (tracker != null) {
                sensorManager.unregisterListener(parallaxImage);
                parallaxImage.sensorManager = null;
                tracker.initialized = false;
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ParallaxImageView parallaxImage = this.parallaxImage;
        // The null check stops a second registration on repeated resumes; if getSystemService
        // returns null, the field stays null and the next resume tries again.
        if (parallaxImage.getContext() != null && parallaxImage.sensorManager == null) {
            SensorManager sensorManager = (SensorManager) parallaxImage.getContext().getSystemService(Context.SENSOR_SERVICE);
            parallaxImage.sensorManager = sensorManager;
            if (sensorManager != null) {
                sensorManager.registerListener(parallaxImage,
                        sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                        SensorManager.SENSOR_DELAY_FASTEST);
            }
        }
    }
}
