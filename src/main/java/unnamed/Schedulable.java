package unnamed;

/**
 * The scheduling side that TimerProviderBase joins with TimerProvider. Nothing in the tree calls a
 * member of it.
 */
public interface Schedulable {
}
