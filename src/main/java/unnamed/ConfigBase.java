package unnamed;

/**
 * Base of the configurations of this package (DefaultConfig adds nothing to it). Reached by no code in
 * the tree beyond its subclass.
 */
public abstract class ConfigBase {
}
