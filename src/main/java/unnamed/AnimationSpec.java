/*
 * Every method takes start, target and initial velocity, so one spec object can serve several
 * animations; times are in nanoseconds.
 */
package unnamed;

/**
 * A float animation spec (Compose's FloatAnimationSpec) as SpringAnimationSpec implements it: the
 * value and velocity at a time, the duration and the end velocity, from start, target and initial
 * velocity.
 */
public interface AnimationSpec {
    float getValueAt(long timeNanos, float start, float target, float velocity);

    float getVelocityAt(long timeNanos, float start, float target, float velocity);

    long getDurationNanos(float start, float target, float velocity);

    float getEndVelocity(float start, float target, float velocity);
}
