package unnamed;

/**
 * Base of the small holders (BoundHolder); it declares no members of its own.
 */
public abstract class HolderBase {
}
