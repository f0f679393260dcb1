/*
 * A Compose modifier node that can read composition locals. Its two fields are mutable and stay
 * null until the reading code assigns them.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/**
 * A modifier node that reads a four-value composition local and keeps it plus a copy of it
 * (ViewBinderDispatcher kind 0).
 */
public class LocalValueNode extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public LocalValue localValue;
    public LocalValueCopy localValueCopy;
}
