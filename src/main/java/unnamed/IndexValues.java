/*
 * Creates a new IndexValue on every call; none are cached.
 */
package unnamed;

/** Makes IndexValues (DefaultValues2). */
public final class IndexValues {
    private IndexValues() {
    }

    public static IndexValue of(int index) {
        return new IndexValue(index);
    }
}
