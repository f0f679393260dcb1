/*
 * Shows the compiled form of a suspend function: the Continuation is the last parameter, and the
 * Object result is either the value or the coroutine-suspended marker. The static overload only
 * forwards to the instance method.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The camera controller whose suspend observeStatus(state) has the coroutine frame
 * ContinuationStateMachine (seen from Java, the continuation comes last).
 */
public abstract class CameraController {
    public abstract Object observeStatus(CameraState state, Continuation continuation);

    /** The static form the frame re-enters through (the static accessor of the suspend function). */
    public static Object observeStatus(CameraController controller, CameraState state, Continuation continuation) {
        return controller.observeStatus(state, continuation);
    }
}
