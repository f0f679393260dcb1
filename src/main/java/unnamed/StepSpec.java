/*
 * All three methods take the same start, target and initial velocity. valueAt and velocityAt also
 * take a play time, so their results depend on how far into the run they are asked.
 */
package unnamed;

/**
 * An animation spec over one-float vectors (Compose's VectorizedAnimationSpec): its length from a
 * start, and the value and velocity after a play time.
 */
public interface StepSpec {
    long durationOf(FloatVector initial, FloatVector target, FloatVector initialVelocity);

    Object valueAt(long playTime, FloatVector initial, FloatVector target, FloatVector initialVelocity);

    Object velocityAt(long playTime, FloatVector initial, FloatVector target, FloatVector initialVelocity);
}
