/*
 * Wraps one mutable scatter map keyed by semantics keys; the map field stays public and
 * SemanticsConfig.copy reads it directly, while other readers go through containsKey and get.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;

/**
 * The property map of a semantics configuration (Compose's MutableScatterMap of
 * semantics keys to values), wrapping the served androidx.collection map.
 */
public final class SemanticsPropertyMap {
    public final MutableScatterMap<Object, Object> map = ScatterMapKt.mutableScatterMapOf();

    public boolean containsKey(Object key) {
        return this.map.containsKey(key);
    }

    public Object get(Object key) {
        return this.map.get(key);
    }
}
