/*
 * Process-wide map that holds its keys weakly and synchronizes every call. Iterating it still
 * requires holding its lock.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakCacheHolder {
    public static final Map CACHE = Collections.synchronizedMap(new WeakHashMap());
}
