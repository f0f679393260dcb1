package unnamed;

/**
 * Base of the default flex layout manager copy; it declares no members of its own.
 */
public abstract class BaseLayoutManager {
}
