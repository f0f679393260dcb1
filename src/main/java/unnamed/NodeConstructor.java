/*
 * Each call returns a fresh layout node from the ComposeUiNode companion's constructor function.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * Creates a new layout node for composer.createNode (ComposeUiNode.Constructor).
 */
public final class NodeConstructor implements Function0<ComposeUiNode> {
    @Override
    public final ComposeUiNode invoke() {
        return ComposeUiNode.Companion.getConstructor().invoke();
    }
}
