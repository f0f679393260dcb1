/*
 * An immutable record of a styled range, which SpanRanges filters by tag and copies with start and
 * end clipped and shifted.
 */
package unnamed;

/** A style (item) over the characters start (inclusive) to end (exclusive) of a text, with a tag. */
public final class SpanRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public SpanRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
