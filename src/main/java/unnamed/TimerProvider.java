/*
 * Interface through which callers get a TimerHandle.
 */
package unnamed;

public interface TimerProvider {
    TimerHandle getTimer();
}
