/*
 * Exposes DefaultConfig's single INSTANCE as a constant on an interface.
 */
package unnamed;

public interface ConstantsHolder {
    public static final DefaultConfig DEFAULT_INSTANCE = DefaultConfig.INSTANCE;
}
