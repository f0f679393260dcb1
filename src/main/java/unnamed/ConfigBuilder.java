/*
 * Accumulates pairs in a HashMap: set returns the builder for chaining, a repeated key keeps its
 * last value, and null keys and values are accepted.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

// Collects configuration values before they are frozen into a ConfigImpl
public final class ConfigBuilder {
    public final Map values = new HashMap();

    public ConfigBuilder set(Object key, Object value) {
        this.values.put(key, value);
        return this;
    }
}
