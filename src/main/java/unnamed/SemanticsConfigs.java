/*
 * A static helper over the property map; a key stored with a null value reads the same as an
 * absent one.
 */
package unnamed;

/** Compose's SemanticsConfigurationKt, over SemanticsConfig. */
public final class SemanticsConfigs {
    private SemanticsConfigs() {
    }

    /** getOrNull: the configuration's value for key, or null when it has none. */
    public static Object getOrNull(SemanticsConfig config, SemanticsKey key) {
        return config.properties.get(key);
    }
}
