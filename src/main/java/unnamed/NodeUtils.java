/*
 * Wraps a node's owner and that owner's view configuration, and brings an updated node up to date
 * through onUpdate.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.Owner;

/**
 * Compose's DelegatableNode helpers as the app's Compose code calls them: ownerOf = requireOwner, read through
 * the small view of the owner they use (its view configuration).
 */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The owner of an attached node (requireOwner), with its view configuration. */
    public static NodeOwner ownerOf(UiNode node) {
        // The view configuration is read once, here, and kept for the life of the NodeOwner.
        return new NodeOwner(DelegatableNodeKt.requireOwner(node));
    }

    /**
     * A node whose composition locals changed while attached is brought up to date at once
     * (Compose's autoInvalidateUpdatedNode).
     */
    public static void attachNode(UiModifierNode node) {
        // The update runs at once and synchronously, on the caller's thread.
        node.onUpdate();
    }

    public static final class NodeOwner {
        public final Owner owner;
        public final NodeViewConfig viewConfig;

        NodeOwner(Owner owner) {
            this.owner = owner;
            this.viewConfig = new NodeViewConfig(owner.getViewConfiguration());
        }
    }

    public static final class NodeViewConfig {
        public final androidx.compose.ui.platform.ViewConfiguration config;

        NodeViewConfig(androidx.compose.ui.platform.ViewConfiguration config) {
            this.config = config;
        }

        public float maxFlingVelocity() {
            // Returns the value on each call rather than a copy taken when the configuration was
            // wrapped.
            return config.getMaximumFlingVelocity();
        }
    }
}
