package unnamed;

/**
 * Base of the indexed list copies (AbstractIndexedList); it declares no members of its own.
 * Reached by no code in the tree.
 */
public abstract class BaseCollection {
}
