/*
 * Immutable carrier of a drag's release velocity. Read x with Float.intBitsToFloat of the high 32
 * bits and y with the low 32 bits.
 */
package unnamed;

/**
 * The end of a drag (Compose's DragEvent.DragStopped): the release velocity, packed as Compose
 * packs a Velocity (x's float bits high, y's low).
 */
public final class DragStopEvent {
    public final long velocity;

    public DragStopEvent(long velocity) {
        this.velocity = velocity;
    }
}
