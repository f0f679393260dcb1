package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;

/**
 * The property map of a semantics configuration (Compose's MutableScatterMap of
 * semantics keys to values), wrapping the served androidx.collection map: c = containsKey, g = get.
 */
public final class t73 {
    public final MutableScatterMap<Object, Object> map = ScatterMapKt.mutableScatterMapOf();

    public boolean c(Object key) {
        return this.map.containsKey(key);
    }

    public Object g(Object key) {
        return this.map.get(key);
    }
}
