/*
 * Caches Compose UI's node factory and setter lambdas in static fields. A layout can then create a
 * node and apply its measure policy, composition locals, key hash and modifier.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose UI's layout node constructor and the setters applied to a new or reused node. */
public final class UiNodeSetters {
    /**
     * Read once when the class loads. Each setter is invoked as (node, value), with the node as
     * the lambda's receiver.
     */
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    private UiNodeSetters() {
    }
}
