/*
 * Presents a List view of the collection stored under key in a shared map, where an empty
 * collection is kept out of the map. A root view (parent null) adopts the map's collection while
 * its own is empty. It writes its collection into the map when the first element is added and
 * removes the key when it empties. Sub views from subList pass publish and drop up to their
 * parent, and throw ConcurrentModificationException if the parent's collection object has been
 * replaced. Nearly every operation syncs first, either directly or through size().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class SequentialStatsList extends AbstractCollection implements List {
    public final Object key;
    public final SequentialStatsList parent;
    /**
     * The parent's collection at creation, compared by identity in syncWithMap.
     */
    public final Collection parentItems;
    public final SerializableMapHolder map;
    /**
     * The same holder as map; it is passed on to sub views created by subList.
     */
    public final SerializableMapHolder owner;
    /**
     * Replaced by the map's collection when a root view is found empty during sync.
     */
    public Collection items;

    public SequentialStatsList(SerializableMapHolder serializableMapHolder, Object obj, List list, SequentialStatsList parent) {
        this.map = serializableMapHolder;
        this.owner = serializableMapHolder;
        this.key = obj;
        this.items = list;
        this.parent = parent;
        Collection collection = parent == null ? null : parent.items;
        this.parentItems = collection;
    }

    @Override
    public final boolean add(Object obj) {
        syncWithMap();
        // Publishes only on the change from empty to non-empty. Example: adding to [] puts the
        // collection under key, while adding to [x] leaves the map as it is.
        boolean wasEmpty = this.items.isEmpty();
        boolean added = this.items.add(obj);
        if (added) {
            if (wasEmpty) {
                publishToMap();
            }
            return true;
        }
        return added;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Empty input returns false before any sync. oldSize comes from size(), which syncs.
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean addedAll = this.items.addAll(collection);
        if (addedAll) {
            this.items.size();
            if (oldSize == 0) {
                publishToMap();
                return true;
            }
            return addedAll;
        }
        return addedAll;
    }

    @Override
    public final void add(int i, Object obj) {
        syncWithMap();
        boolean wasEmpty = this.items.isEmpty();
        ((List) this.items).add(i, obj);
        // List.add(int, ...) returns nothing, so an empty view always publishes. An invalid index
        // throws before publishing.
        if (wasEmpty) {
            publishToMap();
        }
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean addedAll = ((List) this.items).addAll(i, collection);
        if (addedAll) {
            this.items.size();
            if (oldSize == 0) {
                publishToMap();
                return true;
            }
            return addedAll;
        }
        return addedAll;
    }

    @Override
    public final void clear() {
        // Returns early when already empty, so no map removal is attempted.
        if (size() == 0) {
            return;
        }
        this.items.clear();
        dropFromMapIfEmpty();
    }

    @Override
    public final boolean contains(Object obj) {
        syncWithMap();
        return this.items.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        syncWithMap();
        return this.items.containsAll(collection);
    }

    public final void publishToMap() {
        // Only the root writes, so the key always maps to the root's whole collection.
        SequentialStatsList parentList = this.parent;
        if (parentList != null) {
            parentList.publishToMap();
        } else {
            this.map.backingMap.put(this.key, this.items);
        }
    }

    // A root view picks up the map's collection when its own is empty; a sub view checks that its parent's collection is unchanged.
    public final void syncWithMap() {
        SequentialStatsList parentList = this.parent;
        if (parentList != null) {
            parentList.syncWithMap();
            if (this.parent.items != this.parentItems) {
                throw new ConcurrentModificationException();
            }
        } else if (this.items.isEmpty()) {
            Collection collection = (Collection) this.map.backingMap.get(this.key);
            if (collection != null) {
                this.items = collection;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check avoids a sync; every other comparison delegates to the items' equals.
        if (obj == this) {
            return true;
        }
        syncWithMap();
        return this.items.equals(obj);
    }

    public final void dropFromMapIfEmpty() {
        // Only the root's emptiness counts, so a sub view emptied while the root still holds items
        // leaves the key in place.
        SequentialStatsList parentList = this.parent;
        if (parentList != null) {
            parentList.dropFromMapIfEmpty();
        } else if (this.items.isEmpty()) {
            this.map.backingMap.remove(this.key);
        }
    }

    @Override
    public final Object get(int i) {
        syncWithMap();
        return ((List) this.items).get(i);
    }

    @Override
    public final int hashCode() {
        syncWithMap();
        return this.items.hashCode();
    }

    @Override
    public final int indexOf(Object obj) {
        syncWithMap();
        return ((List) this.items).indexOf(obj);
    }

    @Override
    public final Iterator iterator() {
        syncWithMap();
        return new StatsIterator(this);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        syncWithMap();
        return ((List) this.items).lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        syncWithMap();
        return new StatsListIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        syncWithMap();
        boolean removed = this.items.remove(obj);
        if (removed) {
            dropFromMapIfEmpty();
        }
        return removed;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        size();
        boolean removedAll = this.items.removeAll(collection);
        if (removedAll) {
            this.items.size();
            dropFromMapIfEmpty();
        }
        return removedAll;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // getClass throws NullPointerException on null input before anything changes.
        collection.getClass();
        size();
        boolean retained = this.items.retainAll(collection);
        if (retained) {
            this.items.size();
            dropFromMapIfEmpty();
        }
        return retained;
    }

    @Override
    public final int size() {
        syncWithMap();
        return this.items.size();
    }

    @Override
    public final String toString() {
        syncWithMap();
        return this.items.toString();
    }

    @Override
    public final Object remove(int i) {
        syncWithMap();
        Object removed = ((List) this.items).remove(i);
        // Drop runs unconditionally, since remove by index either removes one element or throws.
        dropFromMapIfEmpty();
        return removed;
    }

    @Override
    public final Object set(int i, Object obj) {
        syncWithMap();
        // set never changes the size, so there is no publish or drop.
        return ((List) this.items).set(i, obj);
    }

    @Override
    public final List subList(int i, int i2) {
        syncWithMap();
        List subList = ((List) this.items).subList(i, i2);
        SequentialStatsList parentList = this.parent;
        // A sub view's parent is this view's parent when it has one, so nested sub views all point
        // at the root and nesting stays one level deep.
        SequentialStatsList root = parentList == null ? this : parentList;
        // The sub view is RandomAccess exactly when the backing subList is.
        if (subList instanceof RandomAccess) {
            return new RandomAccessStatsList(this.owner, this.key, subList, root);
        }
        return new SequentialStatsList(this.owner, this.key, subList, root);
    }

    @Override
    public final ListIterator listIterator(int i) {
        syncWithMap();
        return new StatsListIterator(this, i);
    }
}
