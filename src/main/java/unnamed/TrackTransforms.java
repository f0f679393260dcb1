/*
 * Folds a track's per-entry values into a single maximum or minimum.
 */
package unnamed;

/**
 * Merges the values a track gives its entries, as Compose's min/max rulers do: entries the track has
 * no value for (NaN) are skipped.
 */
public final class TrackTransforms {

    private TrackTransforms() {
    }

    /** The greatest (useGreater) or smallest known value of the entries; defaultValue when none is known. */
    public static Float apply(SeekableTrack track, boolean useGreater, IndexedEntry[] entries, float defaultValue) {
        // NaN marks that no known value has been seen yet. Values NaN, 0.3 and 0.7 give 0.7 with
        // useGreater and 0.3 without it. An empty array, or one whose values are all NaN, returns
        // defaultValue boxed.
        float value = Float.NaN;
        for (IndexedEntry entry : entries) {
            float entryValue = track.getFraction(entry);
            if (Float.isNaN(entryValue)) {
                continue;
            }
            if (Float.isNaN(value)) {
                value = entryValue;
            } else {
                value = useGreater ? Math.max(value, entryValue) : Math.min(value, entryValue);
            }
        }
        return Float.isNaN(value) ? defaultValue : value;
    }
}
