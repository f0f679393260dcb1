/*
 * Walks either an array slice or one repeated object as a list iterator, with the cursor kept in
 * the base class's index field. Kind 0 reads elements from the array; kind 1 hands back the same
 * object on every step.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ArrayOrSingleIterator extends ArrayIteratorBase {
    public final Object elements;
    /**
     * 0 means elements is an Object array; 1 means it is the single value itself.
     */
    public final int kind;

    public ArrayOrSingleIterator(Object[] objArr, int i, int i2) {
        super(i, i2, 0);
        this.kind = 0;
        this.elements = objArr;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (hasNext()) {
                    // Reads at the current index and then advances, so a following previous call
                    // returns the same element.
                    int i = this.index;
                    this.index = i + 1;
                    return ((Object[]) this.elements)[i];
                }
                throw new NoSuchElementException();
            default:
                if (hasNext()) {
                    this.index++;
                    return this.elements;
                }
                throw new NoSuchElementException();
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                if (hasPrevious()) {
                    // Steps back first and then reads, the mirror of next.
                    int i = this.index - 1;
                    this.index = i;
                    return ((Object[]) this.elements)[i];
                }
                throw new NoSuchElementException();
            default:
                if (hasPrevious()) {
                    this.index--;
                    return this.elements;
                }
                throw new NoSuchElementException();
        }
    }

    public ArrayOrSingleIterator(int i, Object obj) {
        // The single-value form has a length of 1, so next succeeds once before hasNext turns
        // false.
        super(i, 1, 0);
        this.kind = 1;
        this.elements = obj;
    }
}
