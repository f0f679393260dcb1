package unnamed;

/**
 * Compose's ProgressBarRangeInfo: the current value within start..endInclusive and
 * the number of steps; the static b is ProgressBarRangeInfo.Indeterminate.
 */
public final class lz3 {
    public static final lz3 b = new lz3(0.0f, 0.0f, 0.0f, 0);

    public final float current;
    public final float start;
    public final float endInclusive;
    public final int steps;

    public lz3(float current, float start, float endInclusive, int steps) {
        this.current = current;
        this.start = start;
        this.endInclusive = endInclusive;
        this.steps = steps;
    }
}
