/*
 * Holds a shared flow's queue as a ring of slots addressed by head plus an offset. cleanUp trims
 * emptied entries from the tail while the caller holds the lock.
 */
package unnamed;

/**
 * The queue of a shared flow (kotlinx's SharedFlowImpl buffer): the values and suspended emitters
 * waiting for collectors, held in slots at index & (slots.length - 1); head is the index of the
 * oldest one still queued and size how many follow it. Guarded by the buffer's own lock.
 */
public final class SlotBuffer {
    public Object[] slots;
    public long head;
    public int size;

    public long getHead() {
        return this.head;
    }

    /**
     * Drops the emptied slots at the tail (cancelled emitters, see SlotDisposable), so the queue
     * ends with a value still waiting (kotlinx's cleanupTailLocked).
     */
    public void cleanUp() {
        Object[] slots = this.slots;
        // Slots stay null until the first value is queued, so there is nothing to trim.
        if (slots == null) {
            return;
        }
        // The index of the last queued entry: head 5, size 3 and 4 slots give 7 & 3, which is slot
        // 3.
        while (this.size > 0 && slots[((int) (this.head + this.size - 1)) & (slots.length - 1)] == SlotUtils.empty) {
            this.size--;
            SlotUtils.setAt(slots, this.head + this.size, null);
        }
    }
}
