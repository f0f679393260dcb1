/*
 * Pairs a node's unmerged semantics configuration with a merging switch; getConfig asks
 * isMergingSemanticsOfDescendants, which needs both that switch and the configuration's own flag,
 * whether to hand out a copy or the stored configuration.
 */
package unnamed;

/**
 * Compose's SemanticsNode: the outer semantics modifier node, whether merging is enabled, the
 * layout node and the unmerged configuration; id the node's id.
 */
public final class SemanticsNode {
    public final Object outerSemanticsNode;
    public final boolean mergingEnabled;
    public final Object layoutNode;
    public final SemanticsConfig unmergedConfig;
    /**
     * Not set by the constructor, so it reads 0 until assigned.
     */
    public int id;

    public SemanticsNode(Object outerSemanticsNode, boolean mergingEnabled, Object layoutNode, SemanticsConfig unmergedConfig) {
        this.outerSemanticsNode = outerSemanticsNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
    }

    /** Merging is enabled and the configuration asks for it. */
    public boolean isMergingSemanticsOfDescendants() {
        return this.mergingEnabled && this.unmergedConfig.isMergingSemanticsOfDescendants;
    }

    /** A merged copy of the unmerged configuration when merging, else that configuration. */
    public SemanticsConfig getConfig() {
        if (isMergingSemanticsOfDescendants()) {
            // A new copy on every call, so writes to it never reach unmergedConfig; the other
            // branch hands out the stored object itself.
            return this.unmergedConfig.copy();
        }
        return this.unmergedConfig;
    }
}
