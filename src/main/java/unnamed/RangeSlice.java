/*
 * Immutable record of a table, the index of one group in it, and the table version captured when
 * the iteration began.
 */
package unnamed;

/**
 * One group of a GroupList as RangeIterator hands it out (Compose's SlotTableGroup): the table,
 * the group's index in it and the table's version when the iteration began.
 */
public final class RangeSlice {
    public final GroupList table;
    public final int group;
    public final int version;

    public RangeSlice(GroupList table, int group, int version) {
        this.table = table;
        this.group = group;
        this.version = version;
    }
}
