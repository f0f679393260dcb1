package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Walks the linked list of segments from the given one until a segment with at least the
 * requested id that is not cleaned is found, appending new segments created by the factory
 * when the list ends. Returns {@link #CLOSED_MARKER} if the list was closed.
 */
public abstract class SegmentSearch {
    public static final ChannelSymbol CLOSED_MARKER = new ChannelSymbol("CLOSED", 1);

    /**
     * New segments get the current id plus 1. The loop ends only at a segment whose id reaches the
     * target and is not cleaned.
     */
    public static final Object findSegment(SegmentBase segment, long id, SuspendFunction createSegment) {
        while (segment.segmentId < id || segment.isCleaned()) {
            AtomicReferenceFieldUpdater updater = LinkedListNode.NEXT_UPDATER;
            Object next = updater.get(segment);
            ChannelSymbol closed = CLOSED_MARKER;
            if (next == closed) {
                return closed;
            }
            SegmentBase nextSegment = (SegmentBase) next;
            appended:
            {
                if (nextSegment == null) {
                    nextSegment = (SegmentBase) createSegment.invoke(segment.segmentId + 1L, segment);
                    do {
                        // If the compare-and-set fails while next is still null, it retries. If
                        // another thread set next, it re-reads on the next pass.
                        if (updater.compareAndSet(segment, null, nextSegment)) {
                            // A segment cleaned during the append is cleaned up only after the new
                            // successor is linked.
                            if (segment.isCleaned()) {
                                segment.cleanup();
                            }
                            break appended;
                        }
                    } while (updater.get(segment) == null);
                    // Another thread appended a segment; read it on the next pass.
                    continue;
                }
            }
            segment = nextSegment;
        }
        return segment;
    }
}
