/*
 * Immutable pair whose equality, hash and text all come from the two strings. Being final, it
 * keeps equals symmetric with its instanceof check.
 */
package unnamed;

/** A row's two string columns (columns 1 and 2 of CursorRowMapper's query), compared by value. */
public final class RowValue {
    public final String first;
    public final String second;

    public RowValue(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowValue)) {
            return false;
        }
        RowValue that = (RowValue) other;
        // Objects.equals lets null columns match, so RowValue("a", null) equals RowValue("a",
        // null), and both hash alike through Objects.hash.
        return java.util.Objects.equals(this.first, that.first) && java.util.Objects.equals(this.second, that.second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.first, this.second);
    }

    @Override
    public String toString() {
        return "RowValue(" + this.first + ", " + this.second + ")";
    }
}
