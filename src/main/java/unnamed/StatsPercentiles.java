/*
 * Holds the stats object it was built from; its text is that object's text, or "null" when there
 * is none.
 */
package unnamed;

/** The latency percentiles of one detector key (built from an MlStatsHolder). */
public final class StatsPercentiles {
    public final MlStatsHolder values;

    public StatsPercentiles(MlStatsHolder values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return String.valueOf(this.values);
    }
}
