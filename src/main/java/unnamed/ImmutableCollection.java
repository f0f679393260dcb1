/*
 * Makes every single and bulk mutator of AbstractCollection throw UnsupportedOperationException,
 * and marks each one final so subclasses cannot reopen it. Subclasses supply only iterator and
 * size, and whether removal through that iterator works depends on the subclass.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

// A collection that cannot be changed: every mutator throws
public abstract class ImmutableCollection extends AbstractCollection {
    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        // Throws even for an empty argument, where AbstractCollection would simply return false.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
