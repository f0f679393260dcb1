/*
 * Higher stiffness settles faster, and a damping ratio below 1 overshoots before settling; both
 * values are final once built.
 */
package unnamed;

/**
 * The animation spec of a drag's settle step (Compose's draggable default spring), as
 * DragDefaults.defaultSpec holds it: spring stiffness and damping ratio.
 */
public final class MotionSpec {
    public final float stiffness;
    public final float dampingRatio;

    public MotionSpec(float stiffness, float dampingRatio) {
        this.stiffness = stiffness;
        this.dampingRatio = dampingRatio;
    }
}
