/*
 * A fail-fast ListIterator over a VectorBuilder. Indices below the trie's right edge are read
 * through a VectorTrieIterator over the root, and the rest come straight from the tail array.
 * Every change goes through the builder. Afterwards the iterator copies back the size and mod
 * count and rebuilds the trie iterator, so later reads see the builder's current nodes.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class VectorListIterator extends ArrayIteratorBase {
    public VectorTrieIterator trieIterator;
    public final VectorBuilder vector;
    public int expectedModCount;
    public int lastReturned;

    public VectorListIterator(VectorBuilder vector, int index) {
        super(index, vector.vectorSize, 1);
        this.vector = vector;
        // This snapshot of the mod count lets any builder change not made through this iterator be
        // caught on the next call.
        expectedModCount = vector.getModCount();
        // -1 means there is no element for remove or set: before the first move, and after add or
        // remove.
        lastReturned = -1;
        resetTrieIterator();
    }

    public final void checkForComodification() {
        if (expectedModCount != vector.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void add(Object element) {
        checkForComodification();
        vector.add(index, element);
        ++index;
        size = vector.getSize();
        expectedModCount = vector.getModCount();
        lastReturned = -1;
        resetTrieIterator();
    }

    public final void resetTrieIterator() {
        Object[] root = vector.root;
        // With no root, every element is in the tail. A null trieIterator then makes next and
        // previous index the tail directly.
        if (root == null) {
            trieIterator = null;
            return;
        }
        // Index where the tail begins
        int rightEdge = vector.vectorSize - 1 & ~0x1f;
        int index = this.index;
        // A cursor inside the tail is clamped to the right edge, so the trie iterator is left at
        // its end.
        if (index > rightEdge) index = rightEdge;
        // Each trie level uses 5 bits of the index: a rootShift of 5 gives 2 levels, and 10 gives
        // 3.
        int levels = vector.rootShift / 5 + 1;
        VectorTrieIterator trieIterator = this.trieIterator;
        if (trieIterator == null) {
            this.trieIterator = new VectorTrieIterator(root, index, rightEdge, levels);
            return;
        }
        trieIterator.index = index;
        trieIterator.size = rightEdge;
        trieIterator.height = levels;
        if (trieIterator.path.length < levels) {
            trieIterator.path = new Object[levels];
        }
        Object[] path = trieIterator.path;
        int inRightEdge = 0;
        path[0] = root;
        // At the right edge, the path is filled for index−1, the last trie element, and
        // isInRightEdge is set, so that previous() can still step back into the trie.
        if (index == rightEdge) {
            inRightEdge = 1;
        }
        trieIterator.isInRightEdge = inRightEdge != 0;
        trieIterator.fillPath(index - inRightEdge, 1);
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (!hasNext()) throw new NoSuchElementException();
        lastReturned = index;
        VectorTrieIterator trieIterator = this.trieIterator;
        if (trieIterator == null) {
            // Without a trie, the list index is the tail index.
            return vector.tail[index++];
        }
        // The cursor advances together with the trie iterator while it has elements; after that,
        // the tail is read at index minus the trie size. For example, index 66 with a trie size of
        // 64 reads tail[2].
        if (trieIterator.hasNext()) {
            ++index;
            return trieIterator.next();
        }
        return vector.tail[index++ - trieIterator.size];
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (!hasPrevious()) throw new NoSuchElementException();
        lastReturned = index - 1;
        VectorTrieIterator trieIterator = this.trieIterator;
        if (trieIterator == null) {
            return vector.tail[--index];
        }

        // index in tail (vector.tail)
        int trieRightEdge = trieIterator.size;
        // A cursor past the edge steps back within the tail: index 66 with an edge of 64 becomes
        // 65 and reads tail[1]. At exactly 64, the step goes back into the trie instead.
        if (index > trieRightEdge) {
            return vector.tail[--index - trieRightEdge];
        }
        --index;
        return trieIterator.previous();
    }

    @Override
    public final void remove() {
        checkForComodification();
        if (lastReturned == -1) throw new IllegalStateException();
        vector.removeAt(lastReturned);
        // After next(), the removed element was just before the cursor, so the cursor moves back
        // one. After previous(), lastReturned equals index, so the cursor stays where it is.
        if (lastReturned < index) index = lastReturned;
        size = vector.getSize();
        expectedModCount = vector.getModCount();
        lastReturned = -1;
        resetTrieIterator();
    }

    @Override
    public final void set(Object element) {
        checkForComodification();
        if (lastReturned == -1) throw new IllegalStateException();
        // set keeps the size, so only the mod count is copied back. The trie iterator is rebuilt
        // so that it reads the builder's current node arrays.
        vector.set(lastReturned, element);
        expectedModCount = vector.getModCount();
        resetTrieIterator();
    }
}
