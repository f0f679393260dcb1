/*
 * Immutable pair of packed text-unit values for the first-line indent and the indent of all other
 * lines, with value equality through TextUnit.areEqual. NONE uses 0 sp for both.
 */
package unnamed;

public final class TextIndent {
    public static final TextIndent NONE;
    public final long firstLine;
    public final long restLine;

    static {
        NONE = new TextIndent(TextUnits.sp(0), TextUnits.sp(0));
    }

    public TextIndent(final long firstLine, final long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextIndent)) {
            return false;
        }
        final TextIndent other = (TextIndent)o;
        final long firstLine = other.firstLine;
        // Units are compared with TextUnit.areEqual rather than raw long equality.
        if (!TextUnit.areEqual(this.firstLine, firstLine)) {
            return false;
        }
        if (!TextUnit.areEqual(this.restLine, other.restLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final TextUnitType[] types = TextUnit.TYPES;
        // Standard 31-multiplier combination: 31 * hash(firstLine) + hash(restLine), where
        // Long.hashCode(v) is (int)(v ^ (v >>> 32)).
        return Long.hashCode(this.restLine) + Long.hashCode(this.firstLine) * 31;
    }

    @Override
    public final String toString() {
        // Produces text like "TextIndent(firstLine=…, restLine=…)", with each unit rendered by
        // TextUnit.asString.
        final StringBuilder sb = new StringBuilder("TextIndent(firstLine=");
        sb.append(TextUnit.asString(this.firstLine));
        sb.append(", restLine=");
        sb.append(TextUnit.asString(this.restLine));
        sb.append(')');
        return sb.toString();
    }
}
