/*
 * Holds an animation's type, optional interpolator and duration, plus a mutable progress.
 * getInterpolatedProgress passes progress through the interpolator, or returns it unchanged when
 * the interpolator is null.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class TimedAnimation {
    public float progress;
    public final int type;
    public final Interpolator interpolator;
    public final long duration;

    public TimedAnimation(int type, Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public long getDuration() {
        return this.duration;
    }

    public float getBaseScale() {
        return 1.0f;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Any float is stored without clamping, so its range depends on the callers and the
     * interpolator.
     */
    public void setProgress(float f) {
        this.progress = f;
    }

    public float getInterpolatedProgress() {
        return this.interpolator != null ?  this.interpolator.getInterpolation(this.progress) : this.progress;
    }
}
