package unnamed;

/**
 * Root of the request state copies (BaseRequestState); it declares no members of its own.
 * Reached by no code in the tree.
 */
public abstract class StateBase {
}
