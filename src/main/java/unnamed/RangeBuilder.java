/*
 * Tracks a running minimum and maximum of the ints added and, on build, wraps them in nested Built
 * and Span holders around an android.util.Range.
 */
package unnamed;

import android.util.Range;

/**
 * Collects the smallest and largest of the values added (SuspendTaskLambda3 kind 27: the span of
 * item sizes); build() gives the span as an android.util.Range.
 */
public final class RangeBuilder {
    /**
     * Starting at the opposite extremes lets the first added value set both bounds. For example,
     * adding 5 and then 2 gives lower 2 and upper 5.
     */
    private int lower = Integer.MAX_VALUE;
    private int upper = Integer.MIN_VALUE;

    public final void add(int value) {
        if (value < lower) {
            lower = value;
        }
        if (value > upper) {
            upper = value;
        }
    }

    /** The span so far; with nothing added it is 0..0. */
    public final Built build() {
        // lower > upper holds only while nothing has been added, so this test marks the empty
        // case.
        return lower > upper ? new Built(new Span(new Range<>(0, 0))) : new Built(new Span(new Range<>(lower, upper)));
    }

    public static final class Built {
        public final Span range;

        public Built(Span range) {
            this.range = range;
        }
    }

    public static final class Span {
        private final Range<Integer> range;

        public Span(Range<Integer> range) {
            this.range = range;
        }

        public final Range<Integer> getRange() {
            return range;
        }
    }
}
