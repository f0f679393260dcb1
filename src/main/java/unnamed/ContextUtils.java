/*
 * Static access, for Java callers, to a composition local's value as seen from a modifier node.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

/** Reading composition locals from a modifier node (Compose's currentValueOf). */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The value of local where node is attached. */
    public static Object consume(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        // The node must be attached; the value comes from the composition where the node currently
        // sits.
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }
}
