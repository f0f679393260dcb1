/*
 * Both bounds are inclusive. until subtracts one from the end, so until(2, 5) covers 2, 3 and 4,
 * and until(3, 3) gives last 2, an empty range.
 */
package unnamed;

/** A closed range of indexes, first to last; empty when last is below first (Kotlin's IntRange). */
public final class IndexRange {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    /** The indexes from (inclusive) to to (exclusive), as Kotlin's until. */
    public static IndexRange until(int from, int to) {
        return new IndexRange(from, to - 1);
    }
}
