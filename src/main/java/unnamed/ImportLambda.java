/*
 * A three-argument function called with a press scope, an offset and a continuation. It returns
 * Unit at once when the node is disabled; otherwise it suspends in tryAwaitRelease until the press
 * ends or is cancelled.
 */
package unnamed;

import androidx.compose.foundation.gestures.PressGestureScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The onPress block of a clickable's tap-and-press detection (PointerInputHandler kind 1): while
 * the node is enabled, a press waits for its release; a disabled node ignores it.
 */
public final class ImportLambda implements Function3<Object, Object, Object, Object> {
    public final BaseGestureNode node;

    public ImportLambda(BaseGestureNode node, Continuation completion) {
        this.node = node;
    }

    @Override
    public Object invoke(Object pressScope, Object offset, Object continuation) {
        // enabled is read when the press arrives, so toggling it affects only later presses.
        if (!node.enabled) {
            return kotlin.Unit.INSTANCE;
        }
        return ((PressGestureScope) pressScope).tryAwaitRelease((Continuation) continuation);
    }
}
