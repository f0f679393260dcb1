/*
 * Gives Java code a static way to call Kotlin's top-level currentValueOf, and keeps no state of
 * its own.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

// The value a composition local has where a modifier node is attached
public final class ViewLocals {
    private ViewLocals() {
    }

    public static Object currentValue(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        // The node must be attached. The value comes from the layout node that the modifier sits
        // on.
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }
}
