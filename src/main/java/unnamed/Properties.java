/*
 * A bare mutable map from local key to provided value; a key mapped to null is kept apart from an
 * absent key by PropertyUtils.read.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Composition-local values by key (Compose's CompositionLocalMap), read with PropertyUtils.read. */
public class Properties implements ParamsSource {
    public final Map<PropertyKey, Object> values = new HashMap<>();
}
