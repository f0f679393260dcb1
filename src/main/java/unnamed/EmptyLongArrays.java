package unnamed;

/**
 * Holds a shared empty long array.
 */
public abstract class EmptyLongArrays {
    public static final long[] EMPTY;

    static {
        new LongArrayList(0);
        EMPTY = new long[0];
    }

    /** The same array under the name LongArrayList reads. */
    public static final long[] EMPTY_LONGS = EMPTY;
}
