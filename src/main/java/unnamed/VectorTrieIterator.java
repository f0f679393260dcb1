/*
 * Walks the leaves of a 32-way trie forwards and backwards, keeping in path the chain of arrays
 * from root (path[0]) to the current leaf (path[height - 1]). Each index splits into 5-bit
 * segments, one per level, and after a step only the levels whose segment changed are reloaded. No
 * element lives at size, so an iterator standing there keeps the path of the last element and sets
 * isInRightEdge.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * A TrieIterator that a mutable vector iterator can move: its index, size (the trie's right edge),
 * height and path are open, so VectorListIterator re-points it after each change of the vector.
 */
public final class VectorTrieIterator extends ArrayIteratorBase {
    private static final int LOG_MAX_BUFFER_SIZE = 5;
    private static final int MAX_BUFFER_SIZE_MINUS_ONE = 31;

    public int height;
    public Object[] path;
    public boolean isInRightEdge;

    public VectorTrieIterator(Object[] root, int index, int size, int height) {
        super(index, size, 0);
        this.height = height;
        this.path = new Object[height];
        this.isInRightEdge = index == size;
        this.path[0] = root;
        // At the right edge there is no element at index, so the path leads to index - 1 instead;
        // e.g. size 40 and index 40 load the leaf that holds 39.
        fillPath(index - (this.isInRightEdge ? 1 : 0), 1);
    }

    private static int indexSegment(int index, int shift) {
        // Picks the 5 bits of index for one level; e.g. index 70 gives 6 at shift 0 and 2 at shift
        // 5.
        return (index >> shift) & MAX_BUFFER_SIZE_MINUS_ONE;
    }

    /** Fills path[startLevel..height-1] with the buffers leading down to index. */
    public void fillPath(int index, int startLevel) {
        int shift = (this.height - startLevel) * LOG_MAX_BUFFER_SIZE;
        for (int i = startLevel; i < this.height; i++) {
            this.path[i] = ((Object[]) this.path[i - 1])[indexSegment(index, shift)];
            shift -= LOG_MAX_BUFFER_SIZE;
        }
    }

    /**
     * After a step across a leaf boundary, refills the path from the lowest level whose segment did
     * not wrap (the low segments equal indexPredicate: 0 going forwards, 31 going backwards).
     */
    private void fillPathIfNeeded(int indexPredicate) {
        int shift = 0;
        while (indexSegment(this.index, shift) == indexPredicate) {
            shift += LOG_MAX_BUFFER_SIZE;
        }
        if (shift > 0) {
            // Example with height 2: stepping from 31 to 32, segment 0 is 0 and segment 5 is 1, so
            // shift ends at 5, level is 0, and only path[1], the leaf, is reloaded.
            int level = this.height - 1 - shift / LOG_MAX_BUFFER_SIZE;
            fillPath(this.index, level + 1);
        }
    }

    private Object elementAtCurrentIndex() {
        return ((Object[]) this.path[this.height - 1])[this.index & MAX_BUFFER_SIZE_MINUS_ONE];
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = elementAtCurrentIndex();
        this.index++;
        // No element sits at size, so the path stays on the last leaf, which previous() then reads
        // directly.
        if (this.index == this.size) {
            this.isInRightEdge = true;
            return result;
        }
        fillPathIfNeeded(0);
        return result;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.index--;
        if (this.isInRightEdge) {
            this.isInRightEdge = false;
            return elementAtCurrentIndex();
        }
        fillPathIfNeeded(MAX_BUFFER_SIZE_MINUS_ONE);
        return elementAtCurrentIndex();
    }
}
