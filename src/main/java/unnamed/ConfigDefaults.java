/*
 * Exposes ConfigDefaultsKey.INSTANCE as a shared constant to implementing types.
 */
package unnamed;

public interface ConfigDefaults {
    public static final ConfigDefaultsKey DEFAULTS = ConfigDefaultsKey.INSTANCE;
}
