/*
 * Holds a snapshot of configuration values behind the ConfigSource view.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// A fixed set of configuration values
public final class ConfigImpl implements ConfigSource {
    private final Map values;

    public ConfigImpl(Map values) {
        // Copying before wrapping means later changes to the caller's map, such as further
        // ConfigBuilder.set calls, don't show here, and callers of getValues cannot modify it.
        this.values = Collections.unmodifiableMap(new HashMap(values));
    }

    @Override
    public Map getValues() {
        return this.values;
    }
}
