package unnamed;

/** Base class of the state markers (NoOpState, ...); adds no state of its own. */
public abstract class BaseState {
}
