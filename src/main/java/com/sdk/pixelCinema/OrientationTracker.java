/*
 * Converts rotation-vector values into a rotation matrix and then into azimuth, pitch and roll,
 * subtracting the angles captured on the first call.
 */
package com.sdk.pixelCinema;

import android.hardware.SensorManager;

/**
 * Turns rotation-vector readings into the device's tilt since the first reading: pitch and roll,
 * in radians.
 */
public final class OrientationTracker {
    public boolean initialized;
    public final float[] start = new float[3];
    public final float[] rotation = new float[9];
    public final float[] orientation = new float[3];

    /** Returns {pitch, roll} relative to where the device was when tracking began. */
    public float[] tilt(float[] rotationVector) {
        SensorManager.getRotationMatrixFromVector(rotation, rotationVector);
        SensorManager.getOrientation(rotation, orientation);
        // The first reading becomes the baseline, so the first call always returns {0, 0}.
        if (!initialized) {
            System.arraycopy(orientation, 0, start, 0, 3);
            initialized = true;
        }
        // Index 1 is pitch and index 2 is roll in getOrientation's output, and azimuth is ignored.
        // For example, a start pitch of 0.3 and a current pitch of 0.5 give 0.2.
        return new float[]{orientation[1] - start[1], orientation[2] - start[2]};
    }
}
