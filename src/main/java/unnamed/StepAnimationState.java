/*
 * State that the frame loop reads and rewrites: the spec and target stay fixed, while value,
 * velocity and last frame time change.
 */
package unnamed;

/**
 * The running state of a stepped float animation toward zero (StepCollector advances it each frame):
 * the current value and velocity, the last frame's time and the spec.
 */
public final class StepAnimationState {
    /** The value every stepped animation runs to. */
    public static final FloatVector TARGET = new FloatVector(0f);

    public final StepSpec spec;
    public float value;
    public FloatVector velocity;
    /**
     * Starts at Long.MIN_VALUE, before any frame time has been stored.
     */
    public long lastFrameTime = Long.MIN_VALUE;

    public StepAnimationState(StepSpec spec, float value, FloatVector velocity) {
        this.spec = spec;
        this.value = value;
        this.velocity = velocity;
    }
}
