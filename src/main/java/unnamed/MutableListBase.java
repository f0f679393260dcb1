/*
 * Base for lists that can be frozen: subclasses supply storage and element access, and the bulk
 * mutators here refuse to work once makeImmutable has run.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/**
 * A list that is mutable until makeImmutable is called; every mutator first calls ensureMutable,
 * which throws once the list is frozen.
 */
public abstract class MutableListBase extends AbstractList implements CopyableList {
    /**
     * Only makeImmutable writes this after construction, and only to false, so a frozen list never
     * becomes mutable again.
     */
    private boolean isMutable;

    public MutableListBase(boolean isMutable) {
        this.isMutable = isMutable;
    }

    /**
     * Single-element add, set and remove are not guarded here, so subclass overrides must call
     * this first.
     */
    public final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void makeImmutable() {
        this.isMutable = false;
    }

    @Override
    public final boolean isModifiable() {
        return this.isMutable;
    }

    @Override
    public boolean addAll(Collection elements) {
        // The check runs before delegating, so a frozen list throws even for an empty argument
        // instead of returning false.
        ensureMutable();
        return super.addAll(elements);
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        ensureMutable();
        return super.addAll(index, elements);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public boolean removeAll(Collection elements) {
        ensureMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        ensureMutable();
        return super.retainAll(elements);
    }
}
