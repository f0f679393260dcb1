package unnamed;

/**
 * Base of the default flex layout manager copy; it declares no members of its own.
 * Reached by no code in the tree.
 */
public abstract class BaseLayoutManager {
}
