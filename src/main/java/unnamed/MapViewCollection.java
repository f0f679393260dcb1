/*
 * Live view over a SparseTagMap: kind 0 acts as its entry set and any other kind as its key set.
 * Reads, clears and removals go straight to the map, so changes show in both directions. Adds
 * always throw, because a view cannot supply a value. Every mutating path calls checkIsMutable
 * before touching the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapViewCollection extends AbstractSizedSet {

    /**
     * 0 selects the entry view and any other value the key view. It is fixed at construction.
     */
    public final int kind;
    public final SparseTagMap map;

    public MapViewCollection(SparseTagMap sparseTagMap, int i) {
        super(0);
        this.kind = i;
        this.map = sparseTagMap;
    }

    @Override
    public final boolean add(Object object) {
        switch (kind) {
            case 0:
                // The element is null-checked first, so a null add fails that check before the
                // unsupported-operation exception is reached.
                Intrinsics.checkNotNullParameter((Map.Entry) object, "element");
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                throw new UnsupportedOperationException();
            default:
                Intrinsics.checkNotNullParameter(collection, "elements");
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                this.map.clear();
                break;
            default:
                this.map.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object object) {
        switch (kind) {
            case 0:
                // Non-entries, null included, cannot be members of an entry view, so they give
                // false without a map lookup.
                if (!(object instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry)object;
                return this.map.containsEntry(entry);
            default:
                // In key mode any object, null included, is looked up as a key.
                return this.map.containsKey(object);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                return this.map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final int computeSize() {
        switch (kind) {
            case 0:
                // Both views report the map's size, since each entry gives one entry and one key.
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                SparseTagMap sparseTagMap = this.map;
                // getClass() here only forces a null check on the map.
                sparseTagMap.getClass();
                // Passes 0 for the entry view and 1 for the key view, matching this view's kind.
                return new MapIterator(sparseTagMap, 0);
            }
            default: {
                SparseTagMap sparseTagMap = this.map;
                sparseTagMap.getClass();
                return new MapIterator(sparseTagMap, 1);
            }
        }
    }

    @Override
    public final boolean remove(Object object) {
        switch (kind) {
            case 0: {
                if (object instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry)object;
                    SparseTagMap sparseTagMap = this.map;
                    sparseTagMap.getClass();
                    // Mutability is checked before the lookup, so a read-only map fails even when
                    // the entry is absent.
                    sparseTagMap.checkIsMutable();
                    int index = sparseTagMap.findKey(entry.getKey());
                    if (index >= 0) {
                        Object[] values = sparseTagMap.valuesArray;
                        Intrinsics.checkNotNull(values);
                        // Removal needs both the key and the value to match. For example, with "a"
                        // mapped to 1, removing ("a", 2) leaves the map unchanged and returns
                        // false. areEqual lets two null values match.
                        if (Intrinsics.areEqual(values[index], entry.getValue())) {
                            sparseTagMap.removeEntryAt(index);
                            return true;
                        }
                    }
                }
                return false;
            }
            default: {
                SparseTagMap sparseTagMap = this.map;
                sparseTagMap.checkIsMutable();
                // In key mode, whatever value is stored is removed with its key. A missing key
                // gives a negative index and returns false.
                int index = sparseTagMap.findKey(object);
                if (index < 0) {
                    return false;
                }
                sparseTagMap.removeEntryAt(index);
                return true;
            }
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                // Checked before delegating, so a read-only map throws even for an empty
                // collection that would change nothing.
                this.map.checkIsMutable();
                return super.removeAll(collection);
            default:
                Intrinsics.checkNotNullParameter(collection, "elements");
                this.map.checkIsMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                // Same ordering as removeAll: the mutability check runs before any element is
                // examined.
                this.map.checkIsMutable();
                return super.retainAll(collection);
            default:
                Intrinsics.checkNotNullParameter(collection, "elements");
                this.map.checkIsMutable();
                return super.retainAll(collection);
        }
    }
}
