package unnamed;

/**
 * Root of the request states (BaseRequestState); it declares no members of its own.
 */
public abstract class StateBase {
}
