/*
 * Its fields are filled after construction, and toString prints them in data-class style, such as
 * Aggregated(count=3, format=X, stats=Y).
 */
package unnamed;

/** The aggregated log entry of one barcode format: how many samples, the format and their percentiles. */
public final class KeyBuilder {
    public int count;
    public BarcodeFormatKey format;
    public StatsPercentiles stats;

    @Override
    public String toString() {
        return "Aggregated(count=" + count + ", format=" + format + ", stats=" + stats + ")";
    }
}
