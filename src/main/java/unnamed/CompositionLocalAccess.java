/*
 * Delegates to Compose UI's currentValueOf, which resolves local from the composition hierarchy
 * that the node is attached in; the node must be attached at the time of the call.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

/** Reads a composition local from a modifier node, as Compose's currentValueOf does. */
public final class CompositionLocalAccess {
    private CompositionLocalAccess() {
    }

    public static Object currentValueOf(CompositionLocalConsumerModifierNode node, CompositionLocal<?> local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }
}
