/*
 * Pairs two keys and a handler with a node built from that handler.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode;

/**
 * A suspending pointer input node with its two keys and its handler (Compose's
 * SuspendingPointerInputModifierNodeImpl): node is the runtime's node running the handler.
 */
public final class PointerInputSpec {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler handler;
    public final SuspendingPointerInputModifierNode node;

    public PointerInputSpec(Object key1, Object key2, PointerInputEventHandler handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
        // The node is made once, here. key1 and key2 are only stored and play no part in building
        // it, and all four fields are final.
        this.node = SuspendingPointerInputFilterKt.SuspendingPointerInputModifierNode(handler);
    }
}
