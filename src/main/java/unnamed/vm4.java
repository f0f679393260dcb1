package unnamed;

/**
 * Compose's SemanticsNode: a the outer semantics modifier node, b mergingEnabled,
 * c the layout node, d the unmerged configuration; id the node's id.
 */
public final class vm4 {
    public final Object a;
    public final boolean b;
    public final Object c;
    public final SemanticsConfig d;
    public int id;

    public vm4(Object outerSemanticsNode, boolean mergingEnabled, Object layoutNode, SemanticsConfig unmergedConfig) {
        this.a = outerSemanticsNode;
        this.b = mergingEnabled;
        this.c = layoutNode;
        this.d = unmergedConfig;
    }

    /** isMergingSemanticsOfDescendants: merging is enabled and the configuration asks for it. */
    public boolean o() {
        return this.b && this.d.isMergingSemanticsOfDescendants;
    }

    /** config: a merged copy of the unmerged configuration when merging, else that configuration. */
    public SemanticsConfig k() {
        if (o()) {
            return this.d.copy();
        }
        return this.d;
    }
}
