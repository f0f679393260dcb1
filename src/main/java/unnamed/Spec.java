package unnamed;

/**
 * The anchors of an anchored drag: each value's position, and the closest anchored value to a position.
 */
public interface Spec {
    /** The position of value's anchor (NaN when value has no anchor). */
    float distance(Object value);

    /** The anchored value closest to position, searching upwards (at or above it) or downwards; null when there is none. */
    Object snap(float position, boolean upwards);
}
