package unnamed;

/** Makes the row mappers of a query kind: kind 1 groups two-string rows by their long key (CursorRowMapper). */
public final class RowFactory {
    public final int kind;

    public RowFactory(int kind) {
        this.kind = kind;
    }
}
