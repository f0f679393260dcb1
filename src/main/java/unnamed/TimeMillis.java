/*
 * Immutable holder of one packed long, which keeps both coordinates in a single value.
 */
package unnamed;

/**
 * A boxed packed long (x in the high 32 bits, y in the low 32, as Compose's IntOffset) that
 * MultiActionCallback kind 19 places items at through SeekableTrack.seekToMillis.
 */
public final class TimeMillis {
    public final long value;

    public TimeMillis(long value) {
        this.value = value;
    }
}
