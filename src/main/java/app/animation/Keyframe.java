/*
 * Describes one animation segment: a start and end value, the frame where it begins, an optional
 * end frame, and either a single interpolator or separate x and y interpolators. Its frame span
 * becomes a slice of the composition's 0 to 1 progress range: composition.p() is subtracted and
 * the result is divided by composition.e(). containsProgress uses that slice to pick the segment
 * for a given progress. Progress bounds and numeric casts of the values are computed on first
 * request and cached in fields whose initial marker values mean not yet computed.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

/**
 * Keyframe represents a potentially non-linear interpolator that will be used as a value changes
 * from startFrame to endFrame.
 * <p>
 * If start and end values are animatable points, then separate x and y non-linear interpolators
 * can be used.
 */
public class Keyframe<T> {
    @Nullable
    private final LottieComposition composition;
    public final float startFrame;
    @Nullable
    public final T startValue;
    @Nullable
    public T endValue;
    @Nullable
    public final Interpolator startInterpolator;
    @Nullable
    public final Interpolator xInterpolator;
    @Nullable
    public final Interpolator yInterpolator;
    @Nullable
    public Float endFrame;

    /**
     * These markers mean the float and int casts have not been read yet; a real value equal to a
     * marker is simply cast again on every call.
     */
    private float cachedStartFloat = -3987645.8f;
    private float cachedEndFloat = -3987645.8f;
    private int cachedStartInt = 784923401;
    private int cachedEndInt = 784923401;
    /**
     * Float.MIN_VALUE marks progress as not yet computed; a progress that happens to equal it is
     * recomputed on each call with the same result.
     */
    private float startProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;

    public PointF pathStart = null;
    public PointF pathEnd = null;

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Used when x and y move with separate interpolators, so startInterpolator stays null.
     */
    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    protected Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator startInterpolator, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = startInterpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Holds one value for the whole animation: with no composition, getStartProgress and
     * getEndProgress return 0 and 1, and with no interpolators isStatic is true.
     */
    public Keyframe(T value) {
        composition = null;
        this.startValue = value;
        this.endValue = value;
        this.startInterpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Start is inclusive and end exclusive, so adjacent segments never both claim a progress: with
     * bounds 0 to 0.5 and 0.5 to 1, progress 0.5 belongs only to the second.
     */
    public boolean containsProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // For example, startFrame 30, p() 10 and e() 40 give (30 - 10) / 40 = 0.5.
            startProgress = (startFrame - composition.p())
                    / composition.e();
        }
        return startProgress;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }

        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                // An open-ended keyframe runs to the end of the progress range.
                endProgress = 1f;
            } else {
                // Continuing the example, endFrame 50 adds (50 - 30) / 40 = 0.5, for an end
                // progress of 1.0.
                float startProgress = getStartProgress();
                float durationFrames = endFrame - startFrame;
                float durationProgress = durationFrames / composition.e();
                endProgress = startProgress + durationProgress;
            }
        }
        return endProgress;
    }

    /**
     * Whether this keyframe is the start of a hold.
     */
    public boolean isStatic() {
        return startInterpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public float getStartValueFloat() {
        if (cachedStartFloat == -3987645.8f) {
            // Throws ClassCastException when startValue is not a Float, and NullPointerException
            // when it is null, because the result is unboxed into a float.
            cachedStartFloat = (Float) startValue;
        }
        return cachedStartFloat;
    }

    public float getEndValueFloat() {
        if (cachedEndFloat == -3987645.8f) {
            cachedEndFloat = (Float) endValue;
        }
        return cachedEndFloat;
    }

    public int getStartValueInt() {
        if (cachedStartInt == 784923401) {
            cachedStartInt = (Integer) startValue;
        }
        return cachedStartInt;
    }

    public int getEndValueInt() {
        if (cachedEndInt == 784923401) {
            cachedEndInt = (Integer) endValue;
        }
        return cachedEndInt;
    }

    @Override
    public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + startInterpolator +
                '}';
    }
}
