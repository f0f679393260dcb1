/*
 * A live Collection view over the values of an IndexedArrayMap. Reads, removals and clear act
 * directly on the map, while add and addAll throw UnsupportedOperationException. Bulk operations
 * walk the map by index through j and remove by index through h, and size comes from Z.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ValueCollection implements Collection {
    public final IndexedArrayMap backingMap;

    public ValueCollection(IndexedArrayMap map) {
        this.backingMap = map;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.backingMap.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Any index of zero or more from a counts as present.
        return this.backingMap.a(obj) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        // An empty argument collection yields true.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new MapCollectionIterator(this.backingMap, 1);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        IndexedArrayMap map = this.backingMap;
        int index = map.a(obj);
        if (index < 0) {
            return false;
        }
        map.h(index);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        IndexedArrayMap map = this.backingMap;
        int size = map.Z;
        boolean changed = false;
        // After each removal the loop steps back and shrinks its bound, so slot i is examined
        // again and the loop stops at the new end. For example, removing index 1 of 3 rechecks
        // index 1 with a bound of 2.
        for (int i = 0; i < size; i++) {
            if (collection.contains(map.j(i))) {
                map.h(i);
                i--;
                size--;
                changed = true;
            }
        }
        return changed;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        IndexedArrayMap map = this.backingMap;
        int size = map.Z;
        boolean changed = false;
        // The same walk as removeAll, but it removes the values the given collection does not
        // contain.
        for (int i = 0; i < size; i++) {
            if (!collection.contains(map.j(i))) {
                map.h(i);
                i--;
                size--;
                changed = true;
            }
        }
        return changed;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.backingMap.Z;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        IndexedArrayMap map = this.backingMap;
        int length = map.Z;
        Object[] array = new Object[length];
        for (int i = 0; i < length; i++) {
            array[i] = map.j(i);
        }
        return array;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] array) {
        IndexedArrayMap map = this.backingMap;
        int length = map.Z;
        // A too-small array is replaced by a new one of the same component type and the exact
        // size.
        if (array.length < length) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), length);
        }
        for (int i = 0; i < length; i++) {
            array[i] = map.j(i);
        }
        // A larger array gets null right after the last value. For example, 2 values in an array
        // of 5 set slot 2 to null and leave slots 3-4 untouched.
        if (array.length > length) {
            array[length] = null;
        }
        return array;
    }
}
