/*
 * Measures elapsed time against a System.nanoTime mark. Only differences between such readings
 * mean anything.
 */
package unnamed;

/** Time marks of MonotonicClock: the nanoseconds elapsed since a mark. */
public final class TimeMarks {
    private TimeMarks() {
    }

    public static long elapsedSince(long mark) {
        return System.nanoTime() - mark;
    }
}
