/*
 * Holds a size range and a count, and resolve picks a bound from them, collapsing to zero when
 * count is zero.
 */
package unnamed;

public final class SizeSpec {

    public final int minSize;
    public final int maxSize;
    public final int count;

    public final ResultCallback2 policy;

    /**
     * The values are stored as given, with no check that minSize does not exceed maxSize.
     */
    public SizeSpec(int minSize, int maxSize, int count, ResultCallback2 policy) {
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.count = count;
        this.policy = policy;
    }

    // Yields 0 when count is 0, otherwise maxSize or minSize depending on prefer.
    public final int resolve(boolean prefer) {
        if (count == 0) {
            return 0;
        }

        return prefer ? maxSize : minSize;
    }

}
