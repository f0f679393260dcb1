/*
 * One fixed-size block in a linked chain of SegmentBase nodes. Its slots are atomic references,
 * and their count, SemaphoreConstants.SEGMENT_SIZE, is also what getMaxSlots reports.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SegmentBase {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long l, SemaphoreSegment prev, int n) {
        super(l, prev, n);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getMaxSlots() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    /**
     * The cancelled slot is overwritten with the CANCELLED marker, and then incrementPointers from
     * SegmentBase is called.
     */
    @Override
    public final void onSlotCancelled(int n, ContextElement contextElement) {
        ChannelSymbol channelSymbol = SemaphoreConstants.CANCELLED;
        this.slots.set(n, channelSymbol);
        this.incrementPointers();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.segmentId + ", hashCode=" + this.hashCode() + ']';
    }
}
