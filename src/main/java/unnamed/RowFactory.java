/*
 * Holds one immutable int and no behaviour, so whatever depends on the kind is decided by the code
 * that reads it.
 */
package unnamed;

/** The kind of row mapper a query uses, as CursorRowMapper names its own (kind 1: two-string rows grouped by their long key); it holds only the kind. */
public final class RowFactory {
    public final int kind;

    public RowFactory(int kind) {
        this.kind = kind;
    }
}
