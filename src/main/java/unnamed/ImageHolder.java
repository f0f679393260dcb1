/*
 * Wraps one KeyBuilder entry; its text is the entry's text, or "null" when the entry is null.
 */
package unnamed;

/** Wraps an aggregated entry as the detector log record's second field. */
public final class ImageHolder {
    public final KeyBuilder entry;

    public ImageHolder(KeyBuilder entry) {
        this.entry = entry;
    }

    @Override
    public String toString() {
        return String.valueOf(this.entry);
    }
}
