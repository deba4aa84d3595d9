package app.animation;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import keyframe.KeyframeAnimation;

/**
 * A value callback that allows you to intercept get calls for a given content.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class BaseValueAnimation<T> {

    // Each callback creates a single FrameInfo, and every interpolateValue call refills it instead
    // of allocating a new one per frame.
    private final FrameInfo<T> frameCache = new FrameInfo<>();
    @Nullable
    protected T value = null;
    @Nullable
    private KeyframeAnimation<?, ?> animation = null;

    public BaseValueAnimation() {
    }

    public BaseValueAnimation(@Nullable T value) {
        this.value = value;
    }

    /**
     * @param frameInfo An object describing the current frame.
     * @return The value to be used for the duration of the current frame.
     */
    @Nullable
    public T getValue(FrameInfo<T> frameInfo) {
        // By default frameInfo is ignored and the fixed value is returned, which may be null.
        // Override this to derive the value from frameInfo.
        return value;
    }

    // Final, so every call funnels through getValue; this method only packs its arguments into
    // frameCache.
    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T interpolateValue(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return getValue(frameCache.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void setAnimation(@Nullable KeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }
}
