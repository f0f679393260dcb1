/*
 * Adapts one awaitPointerEvent call to a two-argument function for code that invokes it untyped.
 */
package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block PointerInputHandler kind 0 runs in an await-pointer-event scope: it reads the next
 * pointer event (main pass) and keeps it on the node.
 */
public final class PointerLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final PointerEventData state;

    public PointerLambda(int kind, PointerEventData state, Continuation completion) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Casts the first argument to the await scope and returns what awaitPointerEvent returns
        // for the Main pass: the event, or the suspension marker while it waits.
        return ((AwaitPointerEventScope) scope).awaitPointerEvent(PointerEventPass.Main, (Continuation) continuation);
    }
}
