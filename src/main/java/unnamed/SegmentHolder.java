/*
 * Every kind gets the same fast-out-slow-in curve here, because getInterpolation ignores kind and
 * delegates to one interpolator made per instance.
 */
package unnamed;

import android.animation.TimeInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * The easing of an indicator's segments (the lookup-table interpolators, picked by kind; kind 1 is
 * fast-out-slow-in, the one the linear indeterminate animator uses).
 */
public final class SegmentHolder implements TimeInterpolator {
    public final int kind;
    private final FastOutSlowInInterpolator fastOutSlowIn = new FastOutSlowInInterpolator();

    public SegmentHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float input) {
        // Input 0 maps to 0 and 1 maps to 1, eased in between.
        return fastOutSlowIn.getInterpolation(input);
    }
}
