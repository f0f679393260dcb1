/*
 * Only the constants' positions are read, so inserting or reordering one changes where nodes are
 * queued.
 */
package unnamed;

/**
 * The kind of pass a node is queued for in SchedulerHelper.addToQueue; only the ordinal is read: 0
 * and 1 always go to their own queue, 2 and 3 follow the node's lookahead root.
 */
public enum LayoutPass {
    MEASURE,
    LAYOUT,
    LOOKAHEAD_MEASURE,
    LOOKAHEAD_LAYOUT
}
