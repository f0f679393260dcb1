/*
 * Exposes the same constructor and setter objects as NodeOps under other names. Reading any of
 * them first initialises NodeOps.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The layout node constructor and setters a Layout call applies (see NodeOps).
 */
public final class NodeUpdaters {
    public static final NodeConstructor constructor = NodeOps.CONSTRUCTOR;
    public static final Function2 setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
    public static final Function2 setLocalScope = NodeOps.SET_LOCAL_MAP;
    public static final Function2 setCompositeKeyHash = NodeOps.SET_KEY_HASH;
    public static final Function2 setModifier = NodeOps.SET_MODIFIER;

    private NodeUpdaters() {
    }
}
