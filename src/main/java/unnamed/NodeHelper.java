/*
 * Offers two small helpers for modifier-node code. One reads the attached layout node's density
 * into a LayoutNodeRef. The other pops the top of a node stack that is kept in a PendingResult.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.unit.Density;

// What a modifier node reads from the layout node it is attached to
public final class NodeHelper {
    // The layout node's density
    public static final class LayoutNodeRef {
        public final DensityScale density;

        public LayoutNodeRef(DensityScale density) {
            this.density = density;
        }
    }

    private NodeHelper() {
    }

    public static LayoutNodeRef requireLayoutNode(Modifier.Node node) {
        Density density = DelegatableNodeKt.requireDensity(node);
        // The method reference is bound to this Density object, so each read of density asks
        // getDensity at the moment of the call.
        return new LayoutNodeRef(density::getDensity);
    }

    /** The last node of a walk's stack, removed; null for no stack or an empty one (Compose's MutableVector.pop). */
    public static UiModifierNode pop(PendingResult stack) {
        // A missing or empty stack gives null instead of failing. For size 3, the element at index
        // 2 is removed and returned.
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (UiModifierNode) stack.removeAt(stack.size - 1);
    }
}
