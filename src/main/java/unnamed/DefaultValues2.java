/*
 * Shared defaults: index 0, and two separate PackedPair objects that both hold 0 but are different
 * instances.
 */
package unnamed;

public abstract class DefaultValues2 {
    public static final IndexValue DEFAULT_INDEX = IndexValues.of(0);
    public static final PackedPair EMPTY_PAIR;
    public static final PackedPair EMPTY_PAIR_COPY;

    static {
        PackedPair pair = new PackedPair();
        pair.packed = 0L;
        EMPTY_PAIR = pair;
        PackedPair pairCopy = new PackedPair();
        pairCopy.packed = 0L;
        EMPTY_PAIR_COPY = pairCopy;
    }
}
