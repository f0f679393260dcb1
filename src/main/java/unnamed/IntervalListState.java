package unnamed;

/**
 * A lazy layout's mutable interval list (Compose's MutableIntervalList): the total item count and
 * the intervals (IntervalSlot) in order.
 */
public final class IntervalListState {
    public int totalSize;
    public final Object entries = new GrowableVector();
}
