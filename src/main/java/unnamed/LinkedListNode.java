/*
 * Node of a concurrent doubly linked list whose next and prev links live in volatile fields
 * updated through atomic field updaters. unlink splices the node out by joining its nearest live
 * predecessor to its nearest live successor and repeats when either side gets removed during the
 * splice. getNext treats the CLOSED_MARKER sentinel as the end of the list, and subclasses decide
 * through isRemoved which nodes count as gone.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LinkedListNode {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_prev$volatile");
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    /**
     * The prev link starts at the given segment; next starts null, so a new node counts as the
     * tail.
     */
    public LinkedListNode(SegmentBase segmentBase) {
        this._prev$volatile = segmentBase;
    }

    /**
     * Once prev is null, backward walks in unlink stop at this node.
     */
    public final void clearPrev() {
        PREV_UPDATER.set(this, null);
    }

    public final LinkedListNode getNext() {
        Object obj = NEXT_UPDATER.get(this);
        // A closed next link reads as the end of the list, the same as null.
        if (obj == SegmentSearch.CLOSED_MARKER) {
            return null;
        }
        return (LinkedListNode) obj;
    }

    public abstract boolean isRemoved();

    public final void unlink() {
        // The tail has no successor and is never spliced out.
        if (getNext() == null) {
            return;
        }
        l1: while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = PREV_UPDATER;
            LinkedListNode linkedListNode = (LinkedListNode) atomicReferenceFieldUpdater.get(this);
            // Walks backward past removed nodes to the closest live predecessor, or null when the
            // list start is reached.
            while (linkedListNode != null && linkedListNode.isRemoved()) {
                linkedListNode = (LinkedListNode) atomicReferenceFieldUpdater.get(linkedListNode);
            }
            LinkedListNode next = getNext();
            NullChecks.checkNotNull(next);
            // Skip removed successors, stopping at the tail.
            while (next.isRemoved()) {
                LinkedListNode following = next.getNext();
                if (following == null) {
                    break;
                }
                next = following;
            }
            while (true) {
                Object obj = atomicReferenceFieldUpdater.get(next);
                // Points the successor's prev at the live predecessor, but leaves it null if it
                // was already null, so a cleared prev stays cleared.
                if (atomicReferenceFieldUpdater.compareAndSet(next, obj, obj == null ? null : linkedListNode)) {
                    if (linkedListNode != null) {
                        NEXT_UPDATER.set(linkedListNode, next);
                    }
                    // If the successor or predecessor was removed meanwhile, the splice may be
                    // stale, so the whole search starts over.
                    if ((next.isRemoved() && next.getNext() != null) || (linkedListNode != null && linkedListNode.isRemoved())) {
                        continue l1;
                    }
                    return;
                }
            }
        }
    }
}
