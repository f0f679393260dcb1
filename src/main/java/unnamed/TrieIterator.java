package unnamed;

import java.util.NoSuchElementException;

/**
 * kotlinx-collections-immutable's TrieIterator: walks the leaves of a persistent vector's trie
 * (32-wide buffers, height levels) from index, keeping the path of buffers down to the current leaf.
 */
public final class TrieIterator extends ArrayIteratorBase {
    private static final int LOG_MAX_BUFFER_SIZE = 5;
    private static final int MAX_BUFFER_SIZE_MINUS_ONE = 31;

    private final int height;
    private final Object[] path;
    private boolean isInRightEdge;

    public TrieIterator(Object[] root, int index, int size, int height) {
        super(index, size, 0);
        this.height = height;
        this.path = new Object[height];
        this.isInRightEdge = index == size;
        this.path[0] = root;
        fillPath(index - (this.isInRightEdge ? 1 : 0), 1);
    }

    private static int indexSegment(int index, int shift) {
        return (index >> shift) & MAX_BUFFER_SIZE_MINUS_ONE;
    }

    private void fillPath(int index, int startLevel) {
        int shift = (this.height - startLevel) * LOG_MAX_BUFFER_SIZE;
        for (int i = startLevel; i < this.height; i++) {
            this.path[i] = ((Object[]) this.path[i - 1])[indexSegment(index, shift)];
            shift -= LOG_MAX_BUFFER_SIZE;
        }
    }

    private void fillPathIfNeeded(int indexPredicate) {
        int shift = 0;
        while (indexSegment(this.index, shift) == indexPredicate) {
            shift += LOG_MAX_BUFFER_SIZE;
        }
        if (shift > 0) {
            int level = this.height - 1 - shift / LOG_MAX_BUFFER_SIZE;
            fillPath(this.index, level + 1);
        }
    }

    private Object elementAtCurrentIndex() {
        int leafBufferIndex = this.index & MAX_BUFFER_SIZE_MINUS_ONE;
        return ((Object[]) this.path[this.height - 1])[leafBufferIndex];
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = elementAtCurrentIndex();
        this.index++;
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
