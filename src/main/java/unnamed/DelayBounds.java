/*
 * An immutable pair of delay limits in milliseconds, set once in the constructor.
 */
package unnamed;

/**
 * The delay settings of one priority in a {@link SchedulerConfig} (datatransport's ConfigValue):
 * the base delay and the longest delay allowed, in milliseconds.
 */
public final class DelayBounds {
    public final long baseDelay;
    public final long maxDelay;

    public DelayBounds(long baseDelay, long maxDelay) {
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
    }
}
