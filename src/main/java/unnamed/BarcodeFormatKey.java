/*
 * A value key: equal formats give equal keys and equal hashes, so all samples of one format fall
 * under one map entry.
 */
package unnamed;

/** The barcode format a detector latency sample was recorded for (the key of the pending stats). */
public final class BarcodeFormatKey {
    public final int format;

    public BarcodeFormatKey(int format) {
        this.format = format;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BarcodeFormatKey && ((BarcodeFormatKey) other).format == this.format;
    }

    @Override
    public int hashCode() {
        // The format itself is the hash, which keeps it consistent with equals.
        return this.format;
    }

    @Override
    public String toString() {
        // For example, format 4 prints as BarcodeFormat(4).
        return "BarcodeFormat(" + this.format + ")";
    }
}
