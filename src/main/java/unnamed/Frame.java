/*
 * Pairs an int array and an object array that hold an operation's arguments. The arrays are
 * stored, not copied, and an index past their ends throws.
 */
package unnamed;

/** The arguments recorded with one Operation: its int and object slots. */
public final class Frame {
    public final int[] ints;
    public final Object[] objects;

    public Frame(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public int getInt(int index) {
        return ints[index];
    }

    public Object getObject(int index) {
        return objects[index];
    }
}
