/*
 * Insertion-ordered persistent set. Each element maps, in a HashTrieMap, to a LinkEntry holding
 * its previous and next neighbours. root and last mark the two ends, and the
 * ThumbnailHelper.libraryLocator sentinel stands for "no element". Adding or removing returns a
 * new instance that shares the unchanged trie nodes, and iteration starts at root and follows the
 * links.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentMap extends BaseSetView implements PersistentSetApi {
    public static final PersistentMap EMPTY;
    public final Object root;
    public final Object last;
    public final HashTrieMap map;

    static {
        ThumbnailHelper None = ThumbnailHelper.libraryLocator;
        // The empty set uses the sentinel for both ends.
        EMPTY = new PersistentMap(None, None, HashTrieMap.EMPTY);
    }

    public PersistentMap(Object obj, Object obj2, HashTrieMap map) {
        this.root = obj;
        this.last = obj2;
        this.map = map;
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    public final PersistentMap withElement(Object obj) {
        // Adding an element that is already present returns this same instance, and the order is
        // unchanged.
        if (this.map.containsKey(obj)) {
            return this;
        }
        if (isEmpty()) {
            // The first element becomes both root and last.
            return new PersistentMap(obj, obj, this.map.put(obj, new LinkEntry()));
        }
        // Append after the current last element
        Object obj2 = this.last;
        Object obj3 = this.map.get(obj2);
        NullChecks.checkNotNull(obj3);
        // Two writes are needed. The old last entry keeps its previous link and gains next = obj,
        // and the new entry points back to the old last. Example: adding b to {a} gives a.next=b,
        // b.previous=a and last=b.
        return new PersistentMap(this.root, obj, this.map.put(obj2, new LinkEntry(((LinkEntry) obj3).previous, obj)).put(obj, new LinkEntry(obj2)));
    }

    public final PersistentMap withoutElement(Object obj) {
        HashTrieMap others = this.map;
        LinkEntry linkedValue = (LinkEntry) others.get(obj);
        if (linkedValue == null) {
            return this;
        }
        Object first = linkedValue.previous;
        Object second = linkedValue.next;
        HashNode node = others.root;
        int hashCode = obj != null ? obj.hashCode() : 0;
        // Null elements hash to 0, matching the trie's key hashing. A null result means the trie
        // became empty, so the shared EMPTY map is used.
        HashNode newNode = node.remove(hashCode, 0, obj);
        if (node != newNode) {
            others = newNode == null ? HashTrieMap.EMPTY : new HashTrieMap(newNode, others.count - 1);
        }
        // Relink the neighbours of the removed element to each other
        ThumbnailHelper none = ThumbnailHelper.libraryLocator;
        if (first != none) {
            Object fval = others.get(first);
            NullChecks.checkNotNull(fval);
            LinkEntry linkedValue2 = (LinkEntry) fval;
            others = others.put(first, new LinkEntry(linkedValue2.previous, second));
        }
        if (second != none) {
            Object sval = others.get(second);
            NullChecks.checkNotNull(sval);
            LinkEntry linkedValue3 = (LinkEntry) sval;
            others = others.put(second, new LinkEntry(first, linkedValue3.next));
        }
        // If the removed element had no previous neighbour it was root, so its next neighbour
        // becomes root, and the last end is handled the same way. Example: removing a from a,b,c
        // gives root b and last c.
        return new PersistentMap(first != none ? this.root : second, second != none ? this.last : first, others);
    }

    @Override
    public final Iterator iterator() {
        return new LinkedSetIterator(this.root, this.map, 1);
    }
}
