package unnamed;

/**
 * Base of the indexed lists (AbstractIndexedList); it declares no members of its own.
 */
public abstract class BaseCollection {
}
