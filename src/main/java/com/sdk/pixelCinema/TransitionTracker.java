/*
 * Collects animators paired with int arrays and holds a reference to a running animator. Every
 * added animator gets one shared end listener. That listener clears runningAnimator only when the
 * ending animator is the one stored there, so another animator finishing leaves the reference
 * intact.
 */
package com.sdk.pixelCinema;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class TransitionTracker {
    public final AnimatorListenerAdapter animationListener;
    public ValueAnimator runningAnimator;
    public final ArrayList<Tuple> tuples;

    public TransitionTracker() {
        this.tuples = new ArrayList<>();
        this.runningAnimator = null;
        this.animationListener = new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(final Animator animator) {
                if (TransitionTracker.this.runningAnimator == animator) {
                    TransitionTracker.this.runningAnimator = null;
                }
            }
        };
    }

    /**
     * Within this class runningAnimator is only ever cleared, never assigned an animator.
     */
    public final void addTuple(final int[] array, final ValueAnimator valueAnimator) {
        Tuple tuple = new Tuple(array, valueAnimator);
        valueAnimator.addListener((Animator.AnimatorListener)this.animationListener);
        this.tuples.add(tuple);
    }

    public static final class Tuple {
        public Tuple(final int[] array, final ValueAnimator valueAnimator) {
        }
    }
}
