/*
 * A plain mutable node of a singly linked chain. Walkers follow child and test the kindSet and
 * aggregateChildMask bit masks to skip nodes, or whole tails, that lack a wanted kind.
 */
package unnamed;

/**
 * A modifier node of a node chain (Compose's Modifier.Node) as the chain walks read it: the next
 * node (child), the kinds of this node and of those after it (kindSet, aggregateChildMask), the
 * node it delegates to (node), whether it is attached, whether it waits for an update.
 */
public class UiModifierNode {
    public UiModifierNode child;
    public int kindSet;
    public int aggregateChildMask;
    /**
     * Starts as itself: a node that delegates nowhere is its own node.
     */
    public UiModifierNode node = this;
    public boolean isAttached;
    public boolean needsUpdate;

    /** The node's density or layout direction changed; it is up to date again. */
    public void onUpdate() {
        needsUpdate = false;
    }
}
