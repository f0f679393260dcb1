/*
 * Provider of a set built on the first get: each provider in directDeps is asked for its value,
 * the results go into a concurrent set, and directDeps is dropped; each call returns a read-only
 * view of that set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetSupplier implements ValueProvider {
    public volatile Set directDeps;
    public volatile Set targetDeps;

    @Override
    public final Object get() {
        if (targetDeps == null) {
            synchronized (this) {
                if (targetDeps == null) {
                    targetDeps = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        // directDeps must be set before the first get, since it is iterated here.
                        for (ValueProvider dep : (Set<ValueProvider>) directDeps) {
                            targetDeps.add(dep.get());
                        }
                        directDeps = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(targetDeps);
    }
}
