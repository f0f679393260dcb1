package unnamed;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/**
 * A Compose modifier node that reads composition locals where it is attached (Compose's
 * CompositionLocalConsumerModifierNode): DbQueryTask kind 13 reads LocalContext through it.
 */
public interface ComposeScope extends CompositionLocalConsumerModifierNode {
}
