/*
 * Interface for a map of configuration values, with a shared default built from a fresh
 * ConfigBuilder's values.
 */
package unnamed;

import java.util.Map;

public interface ConfigSource {
    ConfigImpl DEFAULT_INSTANCE = createDefault();

    static ConfigImpl createDefault() {
        ConfigBuilder b = new ConfigBuilder();
        return new ConfigImpl(b.values);
    }

    Map getValues();
}
