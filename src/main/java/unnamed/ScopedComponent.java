/*
 * Forms a chain of scopes through parentScope, which is null at the root, and keeps its own list
 * of registered entries for each scope.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A component in a tree of scopes: its parent scope and the entries registered with it. Releasing
 * it drops its entries.
 */
public class ScopedComponent implements Releaser {
    public final ScopedComponent parentScope;
    public final Entries entries = new Entries();

    public ScopedComponent(ScopedComponent parentScope) {
        this.parentScope = parentScope;
    }

    public final ScopedComponent parent() {
        return this.parentScope;
    }

    @Override
    public void release() {
        // Releasing clears only this scope's entries; the parent and its entries stay as they are,
        // and the component still accepts new registrations.
        this.entries.clear();
    }

    /** The entries a scope keeps until it is released. */
    public static final class Entries extends ArrayList<Object> {
        public void register(Object entry) {
            add(entry);
        }
    }
}
