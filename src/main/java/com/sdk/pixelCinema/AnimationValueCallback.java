/*
 * Holds only a mutable reference to a KeyframeAnimation and has no behaviour of its own.
 */
package com.sdk.pixelCinema;

/** Overrides an animation's value; knows the animation it is set on. */
public class AnimationValueCallback {
    public KeyframeAnimation<?, ?> animation;
}
