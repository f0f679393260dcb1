/*
 * compareTo orders rows by id and breaks ties by sequence, so sorting groups each foreign key's
 * columns together in column order. For example, (id 1, seq 1), (0, 1) and (1, 0) sort to (0, 1),
 * (1, 0), (1, 1). Integer.compare avoids the overflow that subtraction could cause.
 */
package unnamed;

/**
 * One row of PRAGMA foreign_key_list (Room's ForeignKeyWithSequence, package-private in Room): the
 * from and to columns of a foreign key, its id and its column's sequence; ordered by id, then
 * sequence.
 */
public final class ForeignKeyEntry implements Comparable<ForeignKeyEntry> {
    public final String from;
    public final String to;
    public final int id;
    public final int sequence;

    public ForeignKeyEntry(String from, String to, int id, int sequence) {
        this.from = from;
        this.to = to;
        this.id = id;
        this.sequence = sequence;
    }

    @Override
    public int compareTo(ForeignKeyEntry other) {
        int byId = Integer.compare(id, other.id);
        return byId != 0 ? byId : Integer.compare(sequence, other.sequence);
    }
}
