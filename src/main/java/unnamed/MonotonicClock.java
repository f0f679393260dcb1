/*
 * A mark only measures intervals when subtracted from another; alone it has no calendar meaning.
 */
package unnamed;

/** The monotonic time source (Kotlin's TimeSource.Monotonic): markNow = the current nanoTime. */
public final class MonotonicClock {
    private MonotonicClock() {
    }

    public static long markNow() {
        return System.nanoTime();
    }
}
