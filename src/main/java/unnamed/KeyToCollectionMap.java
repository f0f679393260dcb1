/*
 * Plain HashMap from each key to its value collection, with the accessor that views use to reach
 * the underlying entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The backing map of a multimap: each key to the collection of its values. */
public final class KeyToCollectionMap extends HashMap {
    /**
     * The plain map that holds the entries (this map itself; a compact map hands out its delegate
     * here once it has switched to one), so views iterate its values directly.
     */
    public Map delegateOrNull() {
        // The result is never null here, since this map holds its own entries.
        return this;
    }
}
