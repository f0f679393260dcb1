package unnamed;

/**
 * Base of the small holder copies (BoundHolder); it declares no members of its own.
 * Reached by no code in the tree.
 */
public abstract class HolderBase {
}
