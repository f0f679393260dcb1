/*
 * Caches the ComposeUiNode companion's constructor and setter functions in static fields. Some are
 * listed under two names that hold the very same function object.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/**
 * The layout node operations a Layout call applies through the composer: the node constructor and
 * the setters of ComposeUiNode (measure policy, resolved composition locals, key hash, modifier).
 */
public final class NodeOps {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * This reads SET_LOCAL_MAP during static initialisation, so it must stay declared after it or
     * it would capture null. The same holds for SET_COMPOSITE_KEY_HASH.
     */
    public static final Function2 SET_LOCALS = SET_LOCAL_MAP;
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();

    private NodeOps() {
    }
}
