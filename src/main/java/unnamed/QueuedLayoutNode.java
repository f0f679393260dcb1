/*
 * Plain mutable holder of a layout node's lookahead root and depth, set and read by the scheduling
 * queues.
 */
package unnamed;

/**
 * A layout node as SchedulerHelper's three queues hold it: lookaheadRoot is the node's
 * lookahead root, null when the node takes no part in a lookahead pass, and depth is its depth in
 * the tree, which orders the queues.
 */
public class QueuedLayoutNode {
    public Object lookaheadRoot;
    public int depth;
}
