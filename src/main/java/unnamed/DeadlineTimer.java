/*
 * Reports the nanoseconds left until a System.nanoTime deadline, or Long.MAX_VALUE when marked
 * infinite.
 */
package unnamed;

public final class DeadlineTimer {
    public boolean infinite;
    public long deadlineNanos;

    public long remainingNanos() {
        if (this.infinite) {
            return Long.MAX_VALUE;
        }
        // A passed deadline clamps to zero, e.g. deadline 100 at time 150 gives 0.
        return Math.max(0L, this.deadlineNanos - System.nanoTime());
    }
}
