/*
 * Holds a group table as a flat int array, five ints per group, with a version counter and a
 * writer flag; it starts with no groups.
 */
package unnamed;

/**
 * A table of groups as RangeIterator walks it (Compose's SlotTable): step holds the groups, five
 * ints each (slot 3 is a group's size, as RangeMath.getNodeEnd reads it); modCount is the version
 * that every write changes; locked is set while a writer is open on the table.
 */
public class GroupList {
    public int[] step = new int[0];
    public int modCount;
    public boolean locked;
}
