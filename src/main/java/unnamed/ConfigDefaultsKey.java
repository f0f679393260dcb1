/*
 * The private constructor and the single INSTANCE make identity the only equality, so the key
 * works in maps without overriding equals or hashCode.
 */
package unnamed;

/**
 * The key of the default configuration (ConfigDefaults.DEFAULTS): a single instance compared by identity.
 */
public final class ConfigDefaultsKey {
    public static final ConfigDefaultsKey INSTANCE = new ConfigDefaultsKey();

    private ConfigDefaultsKey() {
    }
}
