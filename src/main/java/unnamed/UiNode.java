package unnamed;

import androidx.compose.ui.node.DelegatableNode;

/**
 * A modifier node of the UI tree, as the app's Compose code casts to it (Compose's
 * DelegatableNode); NodeUtils finds its owner.
 */
public interface UiNode extends DelegatableNode {
}
