/*
 * Only kind is fixed at construction; the six value fields are assigned afterwards, and toString
 * prints them all on one line for logging.
 */
package unnamed;

/**
 * One record of the barcode detector's aggregated latency log (a proto builder): primary and
 * secondary are the first two fields (mean and 75th percentile, or thickness and the key details),
 * the others the remaining percentiles in milliseconds.
 */
public final class MlStatsHolder {
    public final int kind;
    public Object primary;
    public Object secondary;
    /**
     * The four long fields read 0 until set, and the two Object fields read null.
     */
    public long maximum;
    public long median;
    public long lowerQuartile;
    public long minimum;

    public MlStatsHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Stats(primary=" + primary + ", secondary=" + secondary + ", max=" + maximum + ", median=" + median
                + ", q1=" + lowerQuartile + ", min=" + minimum + ")";
    }
}
