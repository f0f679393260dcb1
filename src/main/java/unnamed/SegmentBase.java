/*
 * A base class for segments of a concurrent linked list, keeping an id and one atomic int. The
 * upper bits count pointers and the lower bits count cleaned slots. A segment reads as removed
 * when that int equals getMaxSlots() and it has a successor, which means no pointers remain and
 * every slot is cleaned. Subclasses supply getMaxSlots and the slot cancellation handler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class SegmentBase extends LinkedListNode implements IncompleteMarker {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater;
    public final long segmentId;
    // Pointer count lives in the bits above 16 (steps of 65536), cleaned slot count below.
    private volatile int cleanedAndPointers$volatile;

    static {
        cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(SegmentBase.class, "cleanedAndPointers$volatile");
    }

    public SegmentBase(long j, SegmentBase segmentBase, int i) {
        super(segmentBase);
        this.segmentId = j;
        // Starts with i pointers and no cleaned slots. For example, i = 2 gives 131072.
        this.cleanedAndPointers$volatile = i << 16;
    }

    @Override
    public final boolean isRemoved() {
        // The tail segment (no next) never reads as removed, even when it is fully cleaned.
        if (cleanedAndPointersUpdater.get(this) == getMaxSlots() && getNext() != null) {
            return true;
        }
        return false;
    }

    public final boolean tryRemovePointer() {
        // Drops one pointer. It returns true when that leaves exactly the full cleaned count with
        // a successor, which tells the caller the segment can now go.
        if (cleanedAndPointersUpdater.addAndGet(this, -65536) != getMaxSlots() || getNext() == null) {
            return false;
        }
        return true;
    }

    public abstract int getMaxSlots();

    /** kotlinx's Segment.isRemoved under the name SegmentSearch calls: every slot cleaned and not the tail. */
    public final boolean isCleaned() {
        return isRemoved();
    }

    /** kotlinx's ConcurrentLinkedListNode.remove() under the name SegmentSearch calls: unlinks this segment. */
    public final void cleanup() {
        unlink();
    }

    public abstract void onSlotCancelled(int i, ContextElement coroutineContext);

    public final void incrementPointers() {
        // Adds one to the low cleaned count. Reaching getMaxSlots() unlinks the segment right
        // away, without checking for a successor.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getMaxSlots()) {
            unlink();
        }
    }

    public final boolean tryIncrementPointers() {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        int i;
        do {
            atomicIntegerFieldUpdater = cleanedAndPointersUpdater;
            i = atomicIntegerFieldUpdater.get(this);
            // A segment that already reads as removed refuses a new pointer. A lost compareAndSet
            // race rereads and tries again.
            if (i == getMaxSlots() && getNext() != null) {
                return false;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, i, 65536 + i));
        return true;
    }
}
