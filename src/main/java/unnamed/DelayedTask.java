/*
 * Runnable base class that holds a mutable time in milliseconds and an enabled flag.
 */
package unnamed;

public abstract class DelayedTask implements Runnable {
    public long timeMillis;
    public boolean enabled;

    public DelayedTask(long timeMillis, boolean enabled) {
        this.timeMillis = timeMillis;
        this.enabled = enabled;
    }
}
