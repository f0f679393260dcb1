/*
 * Mutable insertion-ordered set. A persistent hash-map builder maps each element to a
 * LinkedValue(prev, next); head and tail mark the ends, and Sentinel.NONE stands for a missing
 * neighbour. LinkedNodeIterator walks these links. snapshot() freezes the builder into an
 * OrderedSetSnapshot and caches it in root, and every change to the contents clears root so the
 * next snapshot is rebuilt.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class LinkedNodeSet extends MutableSetBase implements SnapshotableSet {
    public Object head;
    /**
     * Cached snapshot, or null after a change. The constructor starts with the snapshot the set
     * was built from, so an untouched set returns that same snapshot.
     */
    public OrderedSetSnapshot root;
    public Object tail;
    public final PersistentMapBuilder map;

    public LinkedNodeSet(OrderedSetSnapshot orderedSet) {
        super(0);
        this.root = orderedSet;
        Object first = orderedSet.firstElement;
        this.head = first;
        Object t = orderedSet.lastElement;
        this.tail = t;
        HashMapSnapshot hashMap = orderedSet.hashMap;
        this.map = new PersistentMapBuilder(hashMap);
    }

    @Override
    public final boolean add(Object element) {
        LinkedValue value;
        PersistentMapBuilder persistentMapBuilder = this.map;
        if (persistentMapBuilder.containsKey(element)) {
            return false;
        }
        // A duplicate returns false above without clearing root, so adding an element that is
        // already there keeps the cached snapshot.
        this.root = null;
        if (isEmpty()) {
            // For the first element, both ends point at it and both of its links are NONE.
            this.head = element;
            this.tail = element;
            Object obj = Sentinel.NONE;
            value = new LinkedValue(obj, obj);
            persistentMapBuilder.put(element, value);
        } else {
            Object obj2 = this.tail;
            Object f = persistentMapBuilder.get(obj2);
            LinkedValue linkedValue = (LinkedValue) f;
            // Links are replaced, not edited: the old tail gets a new LinkedValue whose next is
            // the new element. For example, a(NONE,b) and b(a,NONE) plus c give b(a,c), c(b,NONE)
            // and tail c.
            LinkedValue old = new LinkedValue(linkedValue.prev, element);
            persistentMapBuilder.put(obj2, old);
            Object obj3 = this.tail;
            Object obj4 = Sentinel.NONE;
            persistentMapBuilder.put(element, new LinkedValue(obj3, obj4));
            this.tail = element;
        }
        return true;
    }

    @Override
    public final void clear() {
        PersistentMapBuilder persistentMapBuilder = this.map;
        // Clearing an empty set keeps the cached snapshot, since nothing changes.
        if (!persistentMapBuilder.isEmpty()) {
            this.root = null;
        }
        persistentMapBuilder.clear();
        Object obj = Sentinel.NONE;
        this.head = obj;
        this.tail = obj;
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    public final OrderedSetSnapshot snapshot() {
        OrderedSetSnapshot persistentOrderedSet = this.root;
        PersistentMapBuilder persistentMapBuilder = this.map;
        if (persistentOrderedSet != null) {
            HashMapSnapshot persistentHashMap = persistentMapBuilder.persistentMap;
            return persistentOrderedSet;
        }
        HashMapSnapshot persistentHashMap2 = persistentMapBuilder.persistentMap;
        // The builder's persistent map is built only when it is missing, and the builder then gets
        // a new ownership object.
        if (persistentHashMap2 == null) {
            persistentHashMap2 = new HashMapSnapshot(persistentMapBuilder.root, persistentMapBuilder.getSize());
            persistentMapBuilder.persistentMap = persistentHashMap2;
            persistentMapBuilder.ownership = new SpanCache(12);
        }
        return this.root = new OrderedSetSnapshot(this.head, this.tail, persistentHashMap2);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        boolean isSet = other instanceof Set;
        if (!isSet) {
            return false;
        }
        int size = getSize();
        Set set = (Set) other;
        if (size != set.size()) {
            return false;
        }
        // Sizes are compared first. Against an ordered snapshot or another LinkedNodeSet, the two
        // hash tries are compared directly with an EntryEquality; any other Set falls back to the
        // base class comparison.
        boolean isOrderedSnapshot = set instanceof OrderedSetSnapshot;
        PersistentMapBuilder builder = this.map;
        if (isOrderedSnapshot) {
            EntryEquality f = new EntryEquality(17);
            HashMapSnapshot ph = ((OrderedSetSnapshot) other).hashMap;
            return builder.root.equalsWith(ph.root, f);
        }
        if (!(set instanceof LinkedNodeSet)) {
            return super.equals(other);
        }
        EntryEquality f = new EntryEquality(18);
        LinkedNodeSet linkedNodeSet = (LinkedNodeSet) other;
        PersistentMapBuilder persistentMapBuilder = linkedNodeSet.map;
        MapTrieNode b = persistentMapBuilder.root;
        return builder.root.equalsWith(b, f);
    }

    @Override
    public final Iterator iterator() {
        return new LinkedNodeIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        PersistentMapBuilder persistentMapBuilder = this.map;
        Object removed = persistentMapBuilder.remove(element);
        LinkedValue linkedValue = (LinkedValue) removed;
        if (linkedValue == null) {
            return false;
        }
        Object obj = linkedValue.next;
        Object obj2 = linkedValue.prev;
        this.root = null;
        Object obj3 = Sentinel.NONE;
        // Unlinking points the previous element's next and the next element's prev past the
        // removed element, or moves head or tail when it was at an end. Removing b from a,b,c
        // leaves a(NONE,c) and c(a,NONE). Removing the only element sets both head and tail to
        // NONE.
        if (obj2 != obj3) {
            Object obj4 = persistentMapBuilder.get(obj2);
            LinkedValue linkedValue2 = (LinkedValue) obj4;
            persistentMapBuilder.put(obj2, new LinkedValue(linkedValue2.prev, obj));
        } else {
            this.head = obj;
        }
        if (obj != obj3) {
            Object obj5 = persistentMapBuilder.get(obj);
            LinkedValue linkedValue3 = (LinkedValue) obj5;
            persistentMapBuilder.put(obj, new LinkedValue(obj2, linkedValue3.next));
        } else {
            this.tail = obj2;
        }
        return true;
    }
}
