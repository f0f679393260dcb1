/*
 * Two final fields set once in the constructor; nothing here checks either one for null.
 */
package unnamed;

/** A laid-out item of a lazy list: its key and its bounds (ConsumedAction kinds 7 and 8 read them). */
public final class LazyItemInfo {
    public final Object key;
    public final IntBounds bounds;

    public LazyItemInfo(Object key, IntBounds bounds) {
        this.key = key;
        this.bounds = bounds;
    }
}
