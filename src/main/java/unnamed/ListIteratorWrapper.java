/*
 * A ListIterator over a List that keeps a cursor index between elements plus the index of the
 * element last returned by next or previous. next and previous move the cursor and record that
 * index. add and remove change the list at the cursor and shift it. set writes at the recorded
 * index. The list is held as an Object and cast on each call.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ListIteratorWrapper implements ListIterator, CursorSource {
    public final Object list;
    public int index;
    /**
     * Written by next and previous, and read only by set. It starts at 0, so a set before any next
     * or previous writes element 0.
     */
    private int lastIndex;

    public ListIteratorWrapper(int index, List list) {
        this.list = list;
        this.index = index;
    }

    @Override
    public final void add(Object obj) {
        // Inserts at the cursor and moves past the new element. For [a, b] with index 1, add(x)
        // gives [a, x, b] with index 2, so the next call to next returns b.
        List list = (List) this.list;
        int listIndex = this.index;
        list.add(listIndex, obj);
        this.index = listIndex + 1;
    }

    @Override
    public final boolean hasNext() {
        return this.index < ((List) this.list).size();
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    /**
     * The index is advanced before the get and then recorded as lastIndex. From index 1 on [a, b,
     * c], next returns b and leaves index 2.
     */
    @Override
    public final Object next() {
        List list = (List) this.list;
        int listIndex = this.index;
        this.index = listIndex + 1;
        Object nextValue = list.get(listIndex);
        this.lastIndex = listIndex;
        
        return nextValue;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        List list = (List) this.list;
        int listIndex = this.index - 1;
        this.index = listIndex;
        Object previousValue = list.get(listIndex);
        this.lastIndex = listIndex;
        
        return previousValue;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    /**
     * Removes the element just before the cursor and steps the cursor back. After next returned b
     * from [a, b, c] (index 2), remove drops b and leaves index 1.
     */
    @Override
    public final void remove() {
        List list = (List) this.list;
        int listIndex = this.index - 1;
        this.index = listIndex;
        list.remove(listIndex);
    }

    /**
     * Replaces the element at lastIndex, that is, the one most recently returned by next or
     * previous.
     */
    @Override
    public final void set(Object obj) {
        ((List) this.list).set(this.lastIndex, obj);
    }
}
