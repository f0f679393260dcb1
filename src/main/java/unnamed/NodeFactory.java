/*
 * One shared reference to the ComposeUiNode companion, so callers reach its node operations.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holder of the layout node companion whose constructor and setters NodeOps hands out.
 */
public final class NodeFactory {
    public static final ComposeUiNode.Companion DEFAULT = ComposeUiNode.Companion;

    private NodeFactory() {
    }
}
