/*
 * The Java view of a state-holding flow: getState reads the current value without suspending,
 * while collect takes the sink plus a SuspendLambdaTask as its continuation.
 */
package unnamed;

/**
 * A state-holding flow (kotlinx's StateFlow shape): its current state, and collect, which hands
 * every value to the sink until the collecting coroutine ends.
 */
public interface FlowSource {
    FlowState getState();

    Object collect(FlowSink sink, SuspendLambdaTask continuation);
}
