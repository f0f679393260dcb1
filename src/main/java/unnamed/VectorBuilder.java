/*
 * Mirrors a persistent-vector builder's internals in public fields for readers such as iterators.
 * add, removeAt and set call the builder and then sync, so root, tail, rootShift and vectorSize
 * match the builder after any change made through this object. Changes made on builder directly
 * skip sync and leave those fields stale.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;

/**
 * The builder of a persistent vector (kotlinx-collections-immutable's PersistentVectorBuilder, as
 * Compose runtime bundles it) with its trie root, root shift, tail and size as fields, refreshed
 * after every change made through this object (VectorListIterator reads them).
 */
public final class VectorBuilder {
    public final PersistentVectorBuilder builder;
    public Object[] root;
    public Object[] tail;
    public int rootShift;
    public int vectorSize;

    public VectorBuilder(PersistentVectorBuilder builder) {
        this.builder = builder;
        // Fills the fields at once, so a reader sees valid values even before the first change.
        sync();
    }

    private void sync() {
        this.root = builder.getRoot$runtime_release();
        this.tail = builder.getTail$runtime_release();
        this.rootShift = builder.getRootShift$runtime_release();
        this.vectorSize = builder.getSize();
    }

    /**
     * Read from the builder on every call rather than cached, so it also counts changes made
     * directly on builder.
     */
    public int getModCount() {
        return builder.getModCount$runtime_release();
    }

    public int getSize() {
        return builder.getSize();
    }

    public void add(int index, Object element) {
        builder.add(index, element);
        sync();
    }

    public Object removeAt(int index) {
        Object removed = builder.removeAt(index);
        sync();
        return removed;
    }

    public Object set(int index, Object element) {
        Object previous = builder.set(index, element);
        sync();
        return previous;
    }
}
