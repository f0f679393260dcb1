/*
 * Acts only on an attached node, because requireView needs one; a detached node is skipped and no
 * redraw is requested.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode_androidKt;

// Asks for a redraw of what a modifier node draws: the view that hosts its layout is invalidated
public final class Invalidator {
    private Invalidator() {
    }

    public static void invalidateDraw(Modifier.Node node) {
        if (node.isAttached()) {
            DelegatableNode_androidKt.requireView(node).invalidate();
        }
    }
}
