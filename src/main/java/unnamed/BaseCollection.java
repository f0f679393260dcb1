package unnamed;

/**
 * Base of the indexed list copies (AbstractIndexedList); it declares no members of its own.
 */
public abstract class BaseCollection {
}
