/*
 * Extends BaseRegistry with a HashMap kept in step on every put and remove, so lookups go straight
 * to the map instead of through the base class.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedRegistry extends BaseRegistry
{
    // keeps a hash index of the entries for direct lookups
    public final HashMap valueMap = new HashMap<>();

    @Override
    public final RegistryEntry lookup(Object key) {
        return (RegistryEntry) this.valueMap.get(key);
    }

    @Override
    public final RegistryEntry put(Object key, Object value) {
        // The base put runs first so that the map stores the very entry it returned.
        RegistryEntry entry = super.put(key, value);
        this.valueMap.put(key, entry);
        return entry;
    }

    @Override
    public final Object remove(Object key) {
        Object removed = super.remove(key);
        this.valueMap.remove(key);
        return removed;
    }
}
