package unnamed;

/** One interval of a lazy layout's interval list (Compose's IntervalList.Interval): first index, size, content. */
public final class IntervalSlot {
    public final int startIndex;
    public final int size;
    public final Object value;

    public IntervalSlot(int startIndex, int size, Object value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
