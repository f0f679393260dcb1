package unnamed;

/**
 * Base of the configurations of this package (DefaultConfig, its one subclass, adds nothing to
 * it).
 */
public abstract class ConfigBase {
}
