/*
 * Live values view over one of two map types, chosen by the constructor used: kind 0 wraps a
 * KeyToCollectionMap, kind 1 a BackingMultimap. Size, clear and iteration go straight to the map.
 * Kind 1 also delegates contains and isEmpty. When iterator removal is unsupported, kind 1 falls
 * back to removing whole keys found by scanning the entries. Removals and clear through the view
 * change the map itself.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class MapValuesView extends AbstractCollection {
    /**
     * Fixed at 0 or 1 by the constructor. Each switch names one kind and sends the other to its
     * default branch.
     */
    public final int kind;

    public final AbstractMap map;

    public MapValuesView(KeyToCollectionMap keyToCollectionMap) {
        this.kind = 0;
        this.map = keyToCollectionMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((KeyToCollectionMap) this.map).clear();
                break;
            default:
                ((BackingMultimap) this.map).clear();
                break;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 1:
                return ((BackingMultimap) this.map).containsValue(obj);
            default:
                // Kind 0 uses AbstractCollection's contains, which walks iterator() comparing each
                // value.
                return super.contains(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean isEmpty() {
        switch (this.kind) {
            case 1:
                return ((BackingMultimap) this.map).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                KeyToCollectionMap bindingMultimap = (KeyToCollectionMap) this.map;
                Map delegate = bindingMultimap.delegateOrNull();
                // If the compact map has moved its contents to a delegate map, that map's values
                // iterator is used. Otherwise a CompactMapIterator walks the map itself.
                return delegate != null ? delegate.values().iterator() : new CompactMapIterator(bindingMultimap, 2);
            default:
                Iterator entryIterator = ((BackingMultimap) this.map).entrySet().iterator();
                return new EntryValueIterator(entryIterator);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 1:
                BackingMultimap backingMultimap = (BackingMultimap) this.map;
                try {
                    // The inherited remove scans with the iterator and calls Iterator.remove; if
                    // that is unsupported, the fallback below runs instead.
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    // Only the first entry with an equal value is removed, by its key; areEqual
                    // also matches null values. For example, {a=1, c=1} with remove(1) drops only
                    // a.
                    for (Map.Entry entry : (Set<Map.Entry>) backingMultimap.entrySet()) {
                        if (Intrinsics.areEqual(obj, entry.getValue())) {
                            backingMultimap.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 1:
                BackingMultimap backingMultimap = (BackingMultimap) this.map;
                try {
                    if (collection == null) {
                        // A null collection throws NullPointerException, which the catch does not
                        // handle, so the fallback never runs for it.
                        throw null;
                    }
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Fallback example: map {a=1, b=2, c=1} with removeAll([1]) collects keys a
                    // and c and removes them through the key set. This leaves {b} and returns
                    // true.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) backingMultimap.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return backingMultimap.keySet().removeAll(hashSet);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 1:
                BackingMultimap backingMultimap = (BackingMultimap) this.map;
                try {
                    if (collection == null) {
                        throw null;
                    }
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) backingMultimap.entrySet()) {
                        // Keys whose values appear in the collection are kept and every other key
                        // is dropped. For example, {a=1, b=2} with retainAll([2]) leaves only b.
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return backingMultimap.keySet().retainAll(hashSet);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((KeyToCollectionMap) this.map).size();
            default:
                return ((BackingMultimap) this.map).size();
        }
    }

    public MapValuesView(BackingMultimap backingMultimap) {
        this.kind = 1;
        this.map = backingMultimap;
    }
}
