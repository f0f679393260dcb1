package unnamed;

/**
 * The scheduling side that TimerProviderBase joins with TimerProvider. Nothing calls a
 * member of it.
 */
public interface Schedulable {
}
