/*
 * Wraps a nanosecond count; nanos is fixed at construction and never changes.
 */
package unnamed;

/** A time span in nanoseconds (camera-pipe's DurationNs), e.g. the camera-open retry timeout of a camera pipe. */
public final class Duration {
    public final long nanos;

    public Duration(long nanos) {
        this.nanos = nanos;
    }
}
