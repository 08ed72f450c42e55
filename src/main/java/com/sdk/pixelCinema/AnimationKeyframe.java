/*
 * Holds one segment of a keyframed animation: start and end values with the progress span they
 * cover, plus optional interpolators that are set after construction.
 */
package com.sdk.pixelCinema;

import android.view.animation.Interpolator;

/** One keyframe: a value span over a progress range, with its interpolators. */
public class AnimationKeyframe<T> {
    public final float startProgress;
    public final float endProgress;
    public final T startValue;
    public final T endValue;
    public Interpolator interpolator;
    public Interpolator xInterpolator;
    public Interpolator yInterpolator;

    public AnimationKeyframe(T startValue, T endValue, float startProgress, float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }

    public float getStartProgress() {
        return startProgress;
    }

    public float getEndProgress() {
        return endProgress;
    }

    /**
     * A null start value is never static, and xInterpolator and yInterpolator are not checked, so
     * only the plain interpolator rules this out.
     */
    public boolean isStatic() {
        return startValue != null && startValue.equals(endValue) && interpolator == null;
    }
}
