/*
 * Value type wrapping a nanosecond count. equals and hashCode use only nanos, so equal durations
 * match as map keys, and toString prints a value such as 1500ns.
 */
package unnamed;

/** A duration in nanoseconds (Kotlin's Duration, boxed), as MatrixUtils.DEFAULT_DURATIONS holds them. */
public final class TimeSpan {
    public final long nanos;

    public TimeSpan(long nanos) {
        this.nanos = nanos;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeSpan && ((TimeSpan) other).nanos == this.nanos;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.nanos);
    }

    @Override
    public String toString() {
        return this.nanos + "ns";
    }
}
