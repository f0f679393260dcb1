/*
 * Keeps CloseableViewModel entries in insertion order. clear calls clearAll on each entry in that
 * order and then empties the map, so a second clear finds no entries.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ResourceRegistry {
    public final LinkedHashMap entries;

    public ResourceRegistry() {
        this.entries = new LinkedHashMap<>();
    }

    public final void clear() {
        LinkedHashMap entries = this.entries;
        for (CloseableViewModel resource : (Collection<CloseableViewModel>) entries.values()) {
            resource.clearAll();
        }

        entries.clear();
    }
}
