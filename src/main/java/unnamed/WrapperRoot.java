package unnamed;

/**
 * Root of the wrapper copies (WrapperBase); it declares no members of its own.
 * Reached by no code in the tree.
 */
public abstract class WrapperRoot {
}
