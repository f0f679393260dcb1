/*
 * Immutable value class holding a progress bar's range, its position within it and its step count.
 */
package unnamed;

/**
 * Compose's ProgressBarRangeInfo: the current value within start..endInclusive and
 * the number of steps; INDETERMINATE is ProgressBarRangeInfo.Indeterminate.
 */
public final class ProgressBarRange {
    /**
     * Every field is zero, so start equals end, current is 0 and there are no steps.
     */
    public static final ProgressBarRange INDETERMINATE = new ProgressBarRange(0.0f, 0.0f, 0.0f, 0);

    public final float current;
    public final float start;
    public final float endInclusive;
    /**
     * Counts the discrete steps between start and endInclusive; 0 means the range is continuous.
     */
    public final int steps;

    public ProgressBarRange(float current, float start, float endInclusive, int steps) {
        this.current = current;
        this.start = start;
        this.endInclusive = endInclusive;
        this.steps = steps;
    }
}
