package unnamed;

/**
 * A layout node as SchedulerHelper's three queues hold it: g0 is the node's lookahead
 * root, null when the node takes no part in a lookahead pass, and depth is its depth in the tree,
 * which orders the queues.
 */
public class oi2 {
    public Object g0;
    public int depth;
}
