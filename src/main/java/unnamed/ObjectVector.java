/*
 * Keeps a public array and a count. Only the first size slots hold elements.
 */
package unnamed;

/** A growable array with its backing array open (Compose's MutableVector). */
public class ObjectVector {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object element) {
        if (size == content.length) {
            // A full array doubles, for example from 16 to 32 slots, before the new element goes
            // in.
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
    }
}
