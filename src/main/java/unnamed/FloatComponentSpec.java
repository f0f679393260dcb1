/*
 * An immutable pair of floats, a start position and a target, passed wherever a ComponentSpec is
 * expected.
 */
package unnamed;

/**
 * The spec of one vector component (LookupHolder kind 15): where it starts and the component's
 * target value.
 */
public final class FloatComponentSpec implements ComponentSpec {
    public final float initialPosition;
    public final float target;

    public FloatComponentSpec(float initialPosition, float target) {
        this.initialPosition = initialPosition;
        this.target = target;
    }
}
