package unnamed;

/**
 * Root of the request state copies (BaseRequestState); it declares no members of its own.
 */
public abstract class StateBase {
}
