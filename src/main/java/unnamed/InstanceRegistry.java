/*
 * The ConcurrentHashMap is typed as Object and rejects null keys and values.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The created instances of a container by key (Koin's InstanceRegistry). */
public final class InstanceRegistry {
    public final Object instances = new ConcurrentHashMap<String, ScopedInstance>();
}
