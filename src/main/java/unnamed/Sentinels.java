package unnamed;

/**
 * Three distinct marker instances, compared by identity; each owns a buffer of initial capacity
 * 16.
 */
public final class Sentinels {
    public static final Sentinels FIRST = new Sentinels();
    public static final Sentinels SECOND = new Sentinels();
    public static final Sentinels THIRD = new Sentinels();
    // The "not computed yet" marker of lazy values; the same object as Lazy's.
    public static final Object UNINITIALIZED = Lazy.UNINITIALIZED;
    public final VectorList buffer;

    public Sentinels() {
        this.buffer = new VectorList(new VectorItem[16]);
    }
}
