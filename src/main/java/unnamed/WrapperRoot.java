package unnamed;

/**
 * Root of the wrappers (WrapperBase); it declares no members of its own.
 */
public abstract class WrapperRoot {
}
