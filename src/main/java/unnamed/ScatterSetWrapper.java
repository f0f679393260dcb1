/*
 * Exposes an androidx MutableScatterSet as a java.util.Set and a Kotlin mutable set. The
 * constructor stores the same set in both fields; reads go through set and changes through
 * mutableSet, so both always act on one object. Bulk changes report whether anything happened by
 * comparing the set's _size before and after, and iteration is handed to ScatterSetIterator.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

public final class ScatterSetWrapper implements kotlin.jvm.internal.markers.KMutableSet, Set, CursorSource {
    public final MutableScatterSet mutableSet;
    public final MutableScatterSet set;

    @Override // java.util.Set, java.util.Collection
    public final boolean add(Object value) {
        return mutableSet.add(value);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        MutableScatterSet scatterSet = mutableSet;
        int i = scatterSet._size;
        for (Object value : collection) {
            scatterSet.plusAssign(value);
        }
        // Returns true only if the size changed, so adding elements that are already present
        // returns false.
        return i != scatterSet._size;
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        mutableSet.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object value) {
        return set.contains(value);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        for (Object value : collection) {
            if (!set.contains(value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        // Only another ScatterSetWrapper can compare equal; other Set implementations with the
        // same elements do not.
        if (p1 == null || ScatterSetWrapper.class != p1.getClass()) {
            return false;
        }
        return Intrinsics.areEqual(set, ((ScatterSetWrapper) p1).set);
    }

    @Override
    public final int hashCode() {
        return set.hashCode();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return set.isEmpty();
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ScatterSetIterator(this);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object value) {
        return mutableSet.remove(value);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        MutableScatterSet scatterSet = mutableSet;
        scatterSet.getClass();
        int i = scatterSet._size;
        for (Object value : collection) {
            scatterSet.minusAssign(value);
        }
        // Returns true only if at least one listed element was actually present and removed.
        return i != scatterSet._size;
    }

    /**
     * Walks the scatter set's metadata words directly and removes each live element that the
     * collection does not contain.
     */
    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection collection) {
        boolean z;
        Intrinsics.checkNotNullParameter(collection, "elements");
        MutableScatterSet scatterSet = mutableSet;
        scatterSet.getClass();
        Object[] objArr = scatterSet.elements;
        int i = scatterSet._size;
        long[] jArr = scatterSet.metadata;
        // Scans words 0 to length: for metadata of 3 words, length is 1 and slots 0 to 14 are
        // visited.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr[i2];
                // Words where every byte has its high bit set and bit 0 clear hold no live
                // elements and are skipped.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Each word has 8 slots except the last scanned word, which has 7. When i2
                    // equals length, ~0 >>> 31 is 1; for earlier words the difference is negative,
                    // its complement non-negative, and the term 0.
                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        // A byte below 128 marks a live element, whose index is the word number
                        // times 8 plus the byte position.
                        if ((255 & j) < 128) {
                            int i5 = (i2 << 3) + i4;
                            if (!CollectionJoins.contains((Iterable) collection, objArr[i5])) {
                                // j was read before removal, so the rest of this word is still
                                // scanned from its earlier bytes.
                                scatterSet.removeElementAt(i5);
                            }
                        }
                        j >>= 8;
                    }
                    // Only the last word scans fewer than 8 slots, so this ends the walk after it.
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
                i2++;
            }
        }
        // Returns true only if at least one element was removed.
        if (i == mutableSet._size) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return set._size;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public final String toString() {
        return set.toString();
    }

    public ScatterSetWrapper(MutableScatterSet set) {
        this.set = set;
        this.mutableSet = set;
    }
}
