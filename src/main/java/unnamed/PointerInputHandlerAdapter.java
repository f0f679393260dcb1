/*
 * Adapts a SuspendFunction to Compose's PointerInputEventHandler by forwarding invoke, and exposes
 * the function through ComponentProvider.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PointerInputHandlerAdapter implements PointerInputEventHandler, ComponentProvider {
    public final SuspendFunction handler;

    public PointerInputHandlerAdapter(SuspendFunction handler) {
        this.handler = handler;
    }

    @Override

    public final SuspendFunction getComponent() {
        return handler;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both a PointerInputEventHandler and a ComponentProvider compares
        // equal when its component equals this handler; hashCode uses the same handler to stay
        // consistent.
        if (!(obj instanceof PointerInputEventHandler) || !(obj instanceof ComponentProvider)) {
            return false;
        }
        return Intrinsics.areEqual(handler, ((ComponentProvider) obj).getComponent());
    }

    @Override
    public final int hashCode() {
        return handler.hashCode();
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope event, Continuation continuation) {
        return handler.invoke(event, continuation);
    }
}
