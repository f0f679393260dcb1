/*
 * Immutable value holding an item, a start to end range and a tag, with equals, hashCode and
 * toString over all four fields; toString labels it Range. Both constructors require start not to
 * exceed end, and the three-argument one uses an empty tag. copy builds a changed instance whose
 * mask bits choose which fields come from the source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Wrapper {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public Wrapper(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // Equal bounds are allowed: (3,3) passes, while (5,2) goes to Requirements.fail.
        if (!(this.start <= this.end)) Requirements.fail("Reversed range is not supported");
    }

    public Wrapper(int start, int end, Object item) {
        this(item, start, end, "");
    }

    /**
     * Mask bit 1 keeps source.item instead of newItem, and bit 4 keeps source.end instead of
     * newEnd; start and tag always come from source. Example: mask 4 with newItem x gives (x,
     * source.start, source.end, source.tag).
     */
    public static Wrapper copy(Wrapper source, RangeItem newItem, int newEnd, int mask) {
        Object item = newItem;
        if ((mask & 1) != 0) {
            item = source.item;
        }

        int start = source.start;
        int end = newEnd;
        if ((mask & 4) != 0) {
            end = source.end;
        }

        String tag = source.tag;
        return new Wrapper(item, start, end, tag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Wrapper)) {
            return false;
        } else {
            Wrapper range = (Wrapper) other;
            if (!Intrinsics.areEqual(this.item, range.item)) {
                return false;
            } else if (this.start != range.start) {
                return false;
            } else if (this.end != range.end) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tag, range.tag);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, with a null item counting as 0, so equal
        // wrappers hash equally.
        Object value = this.item;
        int itemHash = value == null ? 0 : value.hashCode();
        int result = DataClassHelper.hashInt(this.start, itemHash * 31, 31);
        result = DataClassHelper.hashInt(this.end, result, 31);
        return this.tag.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Range(item=");
        builder.append(this.item);
        builder.append(", start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", tag=");
        return DataClassHelper.appendAndClose(builder, this.tag, ')');
    }
}
