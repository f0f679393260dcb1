/*
 * Immutable pair of longs; value holds both coordinates in one long, so it is read through
 * packed-offset helpers and not as a plain number.
 */
package unnamed;

/**
 * One historical sample of a pointer between two input events (Compose's HistoricalChange, as the
 * app's gesture code reads it): its event time and its packed x/y position.
 */
public final class Keyframe {
    public final long time;
    public final long value;

    public Keyframe(long time, long value) {
        this.time = time;
        this.value = value;
    }
}
