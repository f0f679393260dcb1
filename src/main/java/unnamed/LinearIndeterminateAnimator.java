/*
 * Drives an indeterminate linear progress indicator by animating a single fraction property.
 * ensureAnimator lazily builds one repeating ObjectAnimator on this object. startAnimation resets
 * the segment index, paints every item in the spec's first color and starts that animator, and
 * cancelAnimator stops it if it exists. Several callbacks are empty.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.ArrayList;

public final class LinearIndeterminateAnimator extends IndicatorDelegate {
    public static final FloatProperty ANIMATION_FRACTION = new FloatProperty(14, Float.class, "animationFraction");
    /**
     * Null until ensureAnimator first creates it.
     */
    public ObjectAnimator animator;
    public boolean started;
    public float fraction;
    public int segmentIndex;
    public final SegmentHolder segments;
    public final LinearProgressIndicatorSpec spec;

    public LinearIndeterminateAnimator(LinearProgressIndicatorSpec spec) {
        super(3);
        this.spec = spec;
        // startAnimation sets this same starting value again.
        this.segmentIndex = 1;
        this.segments = new SegmentHolder(1);
    }

    @Override
    public final void onRegistered(androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback callback) {
    }

    @Override
    public final void resetState() {
    }

    @Override
    public final void cancelAnimator() {
        // Reading the field once into a local lets the null check and cancel use the same
        // reference.
        Animator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void restartAnimator() {
        this.ensureAnimator();
        throw null;
    }

    @Override
    public final void startAnimation() {
        // Must run before start below, since the animator field stays null until ensureAnimator
        // creates it.
        this.ensureAnimator();
        this.started = true;
        this.segmentIndex = 1;
        // The items list is inherited and must hold ActiveIndicator entries, or the cast in the
        // loop fails.
        ArrayList items = (ArrayList) this.items;
        // Every segment starts in the spec's first indicator color.
        for (int i = 0; i < items.size(); i++) {
            ActiveIndicator segment = (ActiveIndicator) items.get(i);
            // Requires at least one configured indicator color; an empty array throws
            // ArrayIndexOutOfBoundsException.
            segment.color = this.spec.indicatorColors[0];
        }
        this.animator.start();
    }

    @Override
    public final void stopAnimation() {
    }

    public final void ensureAnimator() {
        // An existing animator is reused, so its duration, interpolator and repeat settings are
        // applied only once.
        if (this.animator == null) {
            // The animator runs the fraction from 0 to 1 in 333 ms, linearly, repeating until
            // cancelled.
            this.animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
            this.animator.setDuration(333);
            this.animator.setInterpolator(null);
            this.animator.setRepeatCount(ValueAnimator.INFINITE);
        }
    }
}
