/*
 * Describes a span under construction whose end may still be open; toRange turns it into a fixed
 * SpanRange.
 */
package unnamed;

/**
 * A span being built; an end of Integer.MIN_VALUE means still open, and toRange closes it at the
 * given default end.
 */
public final class MutableSpanRange {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public MutableSpanRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public MutableSpanRange(int start, int end, Object item) {
        this(item, start, end, "");
    }

    public final SpanRange toRange(int defaultEnd) {
        // For example, start 2 with end Integer.MIN_VALUE and toRange(10) gives SpanRange(item, 2,
        // 10, tag); an end already set to 7 ignores the default.
        int end = this.end == Integer.MIN_VALUE ? defaultEnd : this.end;
        // Throws only when the span is open and the default end is open too.
        if (end == Integer.MIN_VALUE) {
            throw new IllegalStateException("Item.end should be set first");
        }
        return new SpanRange(this.item, this.start, end, this.tag);
    }
}
