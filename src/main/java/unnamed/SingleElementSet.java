/*
 * Immutable set holding one non-null element; the constructor's getClass call throws on null. size
 * is always 1, and contains, hashCode and toString all use that element, so the hash equals the
 * element's own hash. copyIntoArray writes the element at index 0 and returns 1, so the array must
 * have room for at least one entry.
 */
package unnamed;

import java.util.Iterator;

public final class SingleElementSet
        extends BaseImmutableSet {
    public final transient Object element;

    public SingleElementSet(Object object) {
        object.getClass();
        this.element = object;
    }

    @Override
    public final boolean contains(Object object) {
        return this.element.equals(object);
    }

    @Override
    public final int copyIntoArray(Object[] objectArray) {
        objectArray[0] = this.element;
        return 1;
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingleElementIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return "[" + this.element.toString() + "]";
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
