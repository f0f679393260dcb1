/*
 * List iterator over a persistent vector whose leading elements sit in a trie and whose last
 * elements sit in a separate tail array. next and previous move through the trie iterator first,
 * then the tail, and index counts across both.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class PersistentVectorIterator extends ArrayIteratorBase {
    public final Object[] tail;
    public final VectorTrieIterator trieIterator;

    public PersistentVectorIterator(int index, int size, int trieHeight, Object[] root, Object[] tail) {
        super(index, size, 0);
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(tail, "tail");
        this.tail = tail;
        // Rounds size - 1 down to a multiple of 32. Size 70 gives 64, so indices 64 to 69 are in
        // the tail, and size 32 gives 0, so all elements are in the tail. A start index past this
        // value is clamped for the trie iterator.
        int trieSize = (size - 1) & (-32);
        this.trieIterator = new VectorTrieIterator(root, index > trieSize ? trieSize : index, trieSize, trieHeight);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        VectorTrieIterator trieIterator = this.trieIterator;
        if (trieIterator.hasNext()) {
            this.index++;
            return trieIterator.next();
        }
        Object obj = this.tail[this.index - trieIterator.size];
        this.index++;
        return obj;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        VectorTrieIterator trieIterator = this.trieIterator;
        int size = trieIterator.size;
        if (i > size) {
            this.index--;
            return this.tail[this.index - size];
        }
        this.index--;
        return trieIterator.previous();
    }
}
