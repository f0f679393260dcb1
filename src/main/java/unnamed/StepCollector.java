/*
 * Moves a shared step animation state forward by one frame each time a frame time arrives. It
 * turns the time since the last frame into whole steps, and takes from the state's spec the value
 * and velocity after that many steps toward TARGET. It then stores both and passes the change in
 * value downstream.
 */
package unnamed;

public final class StepCollector implements ResultCallback2 {

    public final StepAnimationState state;
    public final float stepSize;
    public final ResultCallback2 downstream;

    public StepCollector(StepAnimationState state, float stepSize, ResultCallback2 downstream) {
        this.state = state;
        this.stepSize = stepSize;
        this.downstream = downstream;

    }

    @Override
    public final Object invoke(Object frameTime) {
        long longValue = ((Long) frameTime).longValue();
        StepAnimationState state = this.state;

        // The first frame only records its time, so its elapsed time is 0.
        if (state.lastFrameTime == Long.MIN_VALUE) {
            state.lastFrameTime = longValue;
        }

        float f = state.value;
        FloatVector currentValue = new FloatVector(f);
        float step = stepSize;
        FloatVector target = StepAnimationState.TARGET;
        long ticks;
        if (step == 0.0f) {
            // Without a step size the animation jumps to its full duration
            ticks = state.spec.durationOf(new FloatVector(f), target, state.velocity);
        } else {
            // From 1000 to 1048 with a stepSize of 16 this gives 3 steps.
            double numSteps = (longValue - state.lastFrameTime) / step;
            if (Double.isNaN(numSteps)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            ticks = Math.round(numSteps);
        }

        float newValue = ((FloatVector) state.spec.valueAt(ticks, currentValue, target, state.velocity)).value;
        state.velocity = (FloatVector) state.spec.velocityAt(ticks, currentValue, target, state.velocity);
        state.lastFrameTime = longValue;
        // Sent as the old value minus the new one, so a falling value gives a positive delta.
        float delta = state.value - newValue;
        state.value = newValue;
        this.downstream.invoke(delta);

        return Unit2.INSTANCE;
    }
}
