/*
 * Holds one annotated range as immutable public fields and gives it value semantics, so ranges can
 * be compared and used as map or set keys. The three-argument constructor chains to the
 * four-argument one with an empty tag, so an untagged range equals one built with that tag given
 * explicitly.
 */
package unnamed;

import java.util.Objects;

/**
 * An annotated string's range (Compose's AnnotatedString.Range): item (a span style, a link...)
 * applies from start to end; tag names it ("" when none). DispatchLambda's default kind (built by
 * MultiActionCallback's kind 18, whose TextRange is this same range) swaps a link's style in.
 */
public final class SpanState {
    public final int start;
    public final int end;
    public final Object item;
    public final String tag;

    public SpanState(int start, int end, Object item) {
        this(start, end, item, "");
    }

    public SpanState(int start, int end, Object item, String tag) {
        this.start = start;
        this.end = end;
        this.item = item;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpanState)) {
            return false;
        }
        SpanState range = (SpanState) other;
        // Item and tag go through Objects.equals, so two ranges with null items still compare
        // equal when their offsets match.
        return this.start == range.start && this.end == range.end && Objects.equals(this.item, range.item)
                && Objects.equals(this.tag, range.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.item, this.start, this.end, this.tag);
    }

    @Override
    public String toString() {
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ')';
    }
}
