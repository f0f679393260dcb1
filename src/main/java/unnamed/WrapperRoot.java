package unnamed;

/**
 * Root of the wrapper copies (WrapperBase); it declares no members of its own.
 */
public abstract class WrapperRoot {
}
