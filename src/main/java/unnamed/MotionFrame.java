/*
 * Every field is final except previousPressed, which the constructor leaves false. A new active
 * frame therefore counts as a down change until previousPressed is set to true.
 */
package unnamed;

import java.util.List;

/**
 * One pointer's change in an input event (Compose's PointerInputChange, as the app's gesture code
 * reads it): the pointer id, the event time, the packed x/y position, whether the pointer is down,
 * the historical samples taken since the last event (keyframes, may be null) and the pointer type
 * (state: 1 touch, 2 mouse, 3 stylus, 4 eraser, 0 unknown).
 */
public final class MotionFrame {
    public final long id;
    public final long timestamp;
    public final long position;
    public final boolean active;
    /**
     * Can be null, so readers check it before iterating the samples.
     */
    public final List keyframes;
    public final int state;
    /** Whether the pointer was down at the previous event (a down change: !previousPressed && active). */
    public boolean previousPressed;

    public MotionFrame(long id, long timestamp, long position, boolean active, List keyframes, int state) {
        this.id = id;
        this.timestamp = timestamp;
        this.position = position;
        this.active = active;
        this.keyframes = keyframes;
        this.state = state;
    }
}
