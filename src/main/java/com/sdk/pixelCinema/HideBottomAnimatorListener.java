package com.sdk.pixelCinema;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class HideBottomAnimatorListener extends AnimatorListenerAdapter {
    public final HideBottomViewOnScrollBehavior behavior;

    public HideBottomAnimatorListener(HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior) {
        this.behavior = hideBottomViewOnScrollBehavior;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Runs after both normal completion and cancellation, so currentAnimator is null whenever
        // no animation is running.
        this.behavior.currentAnimator = null;
    }
}
