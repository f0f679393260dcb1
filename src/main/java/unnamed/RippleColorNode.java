/*
 * Modifier node that holds the ColorSource fixed at construction. Implementing
 * CompositionLocalConsumerModifierNode is what lets code holding the node read composition locals
 * through it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/**
 * A ripple's modifier node as its colour lookup reads it (material3's ripple node): the colour
 * source given to the ripple; when that is unspecified, GenericDispatcher falls back to the ripple
 * configuration and then the content colour of the composition.
 */
public class RippleColorNode extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public final ColorSource colorSource;

    public RippleColorNode(ColorSource colorSource) {
        this.colorSource = colorSource;
    }
}
