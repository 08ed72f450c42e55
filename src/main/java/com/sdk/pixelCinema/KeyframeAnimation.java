/*
 * Holds an animated value of type A that is built from keyframes of type K, and tracks a progress
 * that callers set. The constructor picks one of three KeyframeSource strategies by keyframe count
 * (none, one or several), so lookups only search when there is more than one keyframe. setProgress
 * clamps the progress to the keyframes' range and lets the source move its current keyframe,
 * notifying listeners when the value may differ. getValue maps the progress inside the current
 * keyframe through that keyframe's interpolators and asks the subclass for the value. It reuses
 * the last result while the keyframe and progress are unchanged and no value callback is set.
 */
package com.sdk.pixelCinema;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation<K, A> {

    /**
     * Called from notifyListeners once setProgress decides the value may have changed.
     */
    public interface AnimationListener {
        void onAnimationUpdate();
    }

    /**
     * Source used when there are no keyframes: it reports a 0 to 1 range and never a change, and
     * throws if asked for a keyframe or cache state.
     */
    public static final class EmptyKeyframes<T> implements KeyframeSource<T> {
        @Override public float getEndProgress() {
            return 1.0f;
        }

        @Override public AnimationKeyframe<T> getCurrentKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        @Override public boolean isCachedFor(float progress) {
            throw new IllegalStateException("not implemented");
        }

        @Override public float getStartProgress() {
            return 0;
        }

        @Override public boolean isEmpty() {
            return true;
        }

        @Override public boolean hasChanged(float progress) {
            return false;
        }
    }

    /**
     * Source for exactly one keyframe: it never switches keyframes, so hasChanged depends only on
     * whether that keyframe is static and ignores the progress.
     */
    public static final class SingleKeyframe<T> implements KeyframeSource<T> {
        public final AnimationKeyframe<T> keyframe;
        /**
         * Starts at -1, so the first isCachedFor call with any other progress is a miss.
         */
        public float cachedProgress = -1f;

        public SingleKeyframe(List<? extends AnimationKeyframe<T>> keyframes) {
            keyframe = keyframes.get(0);
        }

        @Override public float getStartProgress() {
            return keyframe.getStartProgress();
        }

        @Override public float getEndProgress() {
            return keyframe.getEndProgress();
        }

        @Override public boolean isEmpty() {
            return false;
        }

        /**
         * A miss records the progress, so the next call with the same value hits; for example 0.5
         * then 0.5 returns false, then true.
         */
        @Override public boolean isCachedFor(float progress) {
            if (cachedProgress == progress) {
                return true;
            }
            this.cachedProgress = progress;
            return false;
        }

        @Override public AnimationKeyframe<T> getCurrentKeyframe() {
            return keyframe;
        }

        @Override public boolean hasChanged(float progress) {
            return !keyframe.isStatic();
        }
    }

    /**
     * Source for two or more keyframes that keeps one current keyframe and replaces it only when
     * the progress leaves that keyframe's range.
     */
    public static final class MultiKeyframes<T> implements KeyframeSource<T> {
        public final List<? extends AnimationKeyframe<T>> keyframeList;
        // The keyframe that was current at the last call to #isCachedFor
        public AnimationKeyframe<T> lastKeyframe = null;
        public AnimationKeyframe<T> currentKeyframe;
        public float cachedProgress = -1f;

        public MultiKeyframes(List<? extends AnimationKeyframe<T>> keyframes) {
            this.keyframeList = keyframes;
            // At progress 0 this picks the last keyframe if it starts at or before 0, otherwise
            // another keyframe that contains 0, otherwise the first.
            currentKeyframe = findKeyframe(0f);
        }

        @Override public float getStartProgress() {
            return keyframeList.get(0).getStartProgress();
        }

        @Override public float getEndProgress() {
            return keyframeList.get(keyframeList.size() - 1).getEndProgress();
        }

        @Override
        public boolean isCachedFor(float progress) {
            // Both the keyframe identity and the progress must match, because the same linear
            // progress inside a different keyframe gives a different value.
            if (lastKeyframe == currentKeyframe && cachedProgress == progress) {
                return true;
            }
            lastKeyframe = currentKeyframe;
            cachedProgress = progress;
            return false;
        }

        @Override public boolean isEmpty() {
            return false;
        }

        @Override public AnimationKeyframe<T> getCurrentKeyframe() {
            return currentKeyframe;
        }

        @Override
        public boolean hasChanged(float progress) {
            // The start is inclusive and the end exclusive, so a progress equal to the current
            // keyframe's end counts as outside and triggers a search.
            if (currentKeyframe.getStartProgress() <= progress && progress < currentKeyframe.getEndProgress()) {
                return !currentKeyframe.isStatic();
            }
            currentKeyframe = findKeyframe(progress);
            // After a switch this reports a change even when the new keyframe is static, so
            // listeners still hear about the jump.
            return true;
        }

        public final AnimationKeyframe<T> findKeyframe(float progress) {
            // Testing the last keyframe first catches any progress at or past its start, including
            // the clamped animation end, which the half-open range check below would reject.
            AnimationKeyframe<T> keyframe = keyframeList.get(keyframeList.size() - 1);
            if (progress >= keyframe.getStartProgress()) {
                return keyframe;
            }

            // Search backwards, down to the second keyframe, for another keyframe that
            // contains the progress; otherwise fall back to the first keyframe.
            for (int i = keyframeList.size() - 2; i >= 1; i--) {
                keyframe = keyframeList.get(i);
                // Example with A covering 0 to 0.5, B 0.5 to 0.8 and C 0.8 to 1: progress 0.6
                // fails C's start test, and the loop returns B at index 1. Progress 0.2 finds
                // nothing in the loop and falls back to A without checking A's range.
                if (currentKeyframe != keyframe && keyframe.getStartProgress() <= progress
                        && progress < keyframe.getEndProgress()) {
                    return keyframe;
                }
            }

            return keyframeList.get(0);
        }
    }

    public interface KeyframeSource<T> {
        boolean isEmpty();

        float getStartProgress();

        float getEndProgress();

        AnimationKeyframe<T> getCurrentKeyframe();

        boolean isCachedFor(float progress);

        boolean hasChanged(float progress);
    }

    public final KeyframeSource<K> keyframes;
    /**
     * Initial capacity 1, since most animations have a single listener.
     */
    public final ArrayList<AnimationListener> listeners = new ArrayList<>(1);

    /**
     * When true, getLinearProgress reports 0 whatever the stored progress is.
     */
    public boolean frozen = false;
    public float progress = 0f;
    public AnimationValueCallback valueCallback;
    public A cachedValue = null;

    /**
     * -1 means not yet read: the source's start and end are read once and then reused by every
     * later setProgress call.
     */
    public float startProgressCache = -1f;
    public float endProgressCache = -1f;

    public KeyframeAnimation(List<? extends AnimationKeyframe<K>> keyframes) {
        if (keyframes.isEmpty()) {
            this.keyframes = new EmptyKeyframes<>();
        } else if (keyframes.size() == 1) {
            this.keyframes = new SingleKeyframe<>(keyframes);
        } else {
            this.keyframes = new MultiKeyframes<>(keyframes);
        }
    }

    public final void addListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setProgress(float progress) {
        if (keyframes.isEmpty()) {
            return;
        }

        if (startProgressCache == -1f) {
            startProgressCache = keyframes.getStartProgress();
        }
        float startProgress = startProgressCache;

        // Clamps into the keyframes' range; with keyframes spanning 0.2 to 0.9, setProgress(0.1)
        // stores 0.2 and setProgress(1.0) stores 0.9.
        if (progress < startProgress) {
            if (startProgress == -1f) {
                startProgressCache = keyframes.getStartProgress();
            }
            progress = startProgressCache;
        } else {
            if (progress > getEndProgress()) {
                progress = getEndProgress();
            }
        }

        // An unchanged clamped progress returns early, so repeated calls past either end do not
        // notify again.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        // Listeners are told only when the source reports a change, so moving within a static
        // keyframe stays silent.
        if (this.keyframes.hasChanged(progress)) {
            notifyListeners();
        }
    }

    public float getEndProgress() {
        if (endProgressCache == -1f) {
            endProgressCache = keyframes.getEndProgress();
        }
        return endProgressCache;
    }

    public void notifyListeners() {
        // The size is read on each pass, so a listener added during notification is also called in
        // the same pass.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onAnimationUpdate();
        }
    }

    /**
     * @return The linear interpolation that this animation's progress represents between the current
     * keyframe.
     */
    public final float getLinearProgress() {
        if (frozen) {
            return 0f;
        }
        AnimationKeyframe<K> currentKeyframe = getCurrentKeyframe();
        if (currentKeyframe.isStatic()) {
            return 0;
        }
        // Example: a keyframe from 0.2 to 0.6 at progress 0.3 gives (0.3 - 0.2) / 0.4 = 0.25.
        return (progress - currentKeyframe.getStartProgress())
                / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
    }

    /**
     * @return The interpolation between this animation's progressed from the current keyframe to
     * the next based on the current animation progress and the keyframe's easing functions.
     */
    public final float getInterpolatedProgress() {
        AnimationKeyframe<K> currentKeyframe = getCurrentKeyframe();
        if (currentKeyframe == null || currentKeyframe.isStatic()) {
            return 0f;
        }
        // This builds on getLinearProgress, so a frozen animation yields the interpolator's output
        // at 0.
        return currentKeyframe.interpolator.getInterpolation(getLinearProgress());
    }

    public final AnimationKeyframe<K> getCurrentKeyframe() {
        AnimationKeyframe<K> currentKeyframe = keyframes.getCurrentKeyframe();
        SectionTracer.endSection();
        return currentKeyframe;
    }

    public A getValue() {
        float keyframeProgress = getLinearProgress();
        // With a value callback set, the value is always recomputed, and short-circuiting means
        // the source's cache state is not updated either.
        if (valueCallback == null && keyframes.isCachedFor(keyframeProgress)) {
            return cachedValue;
        }
        AnimationKeyframe<K> keyframe = getCurrentKeyframe();
        A value;
        // The split path needs both interpolators, and subclasses that do not override
        // getSplitValue throw there.
        if (keyframe.xInterpolator != null && keyframe.yInterpolator != null) {
            float xProgress = keyframe.xInterpolator.getInterpolation(keyframeProgress);
            float yProgress = keyframe.yInterpolator.getInterpolation(keyframeProgress);
            value = getSplitValue(keyframe, keyframeProgress, xProgress, yProgress);
        } else {
            value = getValueInternal(keyframe, getInterpolatedProgress());
        }
        // Stored so the next cache hit in the check above can return it.
        cachedValue = value;
        return value;
    }

    /**
     * Used when the keyframe has separate x and y interpolators, so the value
     * is computed from separate x and y progresses.
     */
    public A getSplitValue(AnimationKeyframe<K> keyframe, float linearKeyframeProgress, float xInterpolatedProgress, float yInterpolatedProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    /**
     * Gets the value of the animation.
     *
     * @param keyframe                      The current keyframe
     * @param interpolatedKeyframeProgress a value representing how far into the current
     *                                   keyframe the animation is, potentially interpolated by the
     *                                   current keyframe's interpolator.
     */
    public abstract A getValueInternal(AnimationKeyframe<K> keyframe, float interpolatedKeyframeProgress);

    /**
     * Clears the old callback's back-reference before linking the new one, so a replaced callback
     * no longer points at this animation; passing null only detaches.
     */
    public final void setValueCallback(AnimationValueCallback valueCallback) {
        if (this.valueCallback != null) {
            this.valueCallback.animation = null;
        }
        this.valueCallback = valueCallback;
        if (valueCallback != null) {
            valueCallback.animation = this;
        }
    }
}
