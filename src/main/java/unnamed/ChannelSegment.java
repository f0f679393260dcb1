/*
 * A segment of channel cells, each keeping an element and a state side by side in one atomic
 * array. resume moves a waiting cell to a resumed state by compare-and-set, clears its element
 * and, for receivers, hands the element to the channel's handler. On the sender side cleanSlot
 * then lets the channel advance past the cell's channel-wide index. Every accessor uses the same
 * pairing: element at 2i, state at 2i + 1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends Segment {

    public final TransferTask channel;
    public final AtomicReferenceArray slots;

    public ChannelSegment(long id, ChannelSegment prev, TransferTask channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        // Two entries per cell, so the array is twice the cell count.
        this.slots = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
    }

    @Override
    public final int segmentSize() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public final void resume(int index, ContextElement context) {
        // Indexes from SEGMENT_SIZE upward address the receiver side of the same cells, so index
        // SEGMENT_SIZE + 3 maps to cell 3.
        boolean isReceiver = index >= ChannelConstants.SEGMENT_SIZE;
        int i = isReceiver ? index - ChannelConstants.SEGMENT_SIZE : index;
        int slotIndex = i * 2;
        // The element is read before the loop so it can still reach the handler after setElement
        // clears the cell.
        Object element = this.slots.get(slotIndex);
        while (true) {
            Object state = getState(i);
            boolean isPending = (state instanceof SenderWaiter) || (state instanceof ReceiverWaiter);
            TransferTask channelCore = this.channel;
            // A state that is not a waiter is left unchanged: resumed cells are cleared and
            // return, CLOSED, EMPTY and CANCELLED return, INTERRUPTED and BROKEN make the loop
            // read the state again, and anything else throws.
            if (!isPending && !(state instanceof ReceiverWaiter)) {
                if (state == ChannelConstants.RESUMED_R || state == ChannelConstants.RESUMED_S) {
                    setElement(i, null);
                    if (isReceiver) {
                        Intrinsics.checkNotNull(channelCore);
                        ResultCallback2 resume = channelCore.handler;
                        if (resume != null) {
                            CallbackUtils.callUndelivered(resume, element, context);
                        }
                    }
                    return;
                } else if (state != ChannelConstants.INTERRUPTED && state != ChannelConstants.BROKEN) {
                    if (state == ChannelConstants.CLOSED || state == ChannelConstants.EMPTY || state == ChannelConstants.CANCELLED) {
                        return;
                    }
                    throw new IllegalStateException(("unexpected state: " + state).toString());
                }
            } else {
                // A waiter is swapped for RESUMED_R or RESUMED_S; if another thread changed the
                // state first, the CAS fails and the loop re-examines the new state.
                if (casState(i, state, isReceiver ? ChannelConstants.RESUMED_R : ChannelConstants.RESUMED_S)) {
                    setElement(i, null);
                    // Passes sender = true only on the sender side, so only senders make the
                    // channel advance.
                    cleanSlot(i, !isReceiver);
                    if (isReceiver) {
                        Intrinsics.checkNotNull(channelCore);
                        ResultCallback2 resume = channelCore.handler;
                        if (resume != null) {
                            CallbackUtils.callUndelivered(resume, element, context);
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * Retries the compare-and-set while the stored state still equals the expected one, so false
     * means some other value is now stored.
     */
    public final boolean casState(int i, Object state, Object update) {
        int stateIndex = i * 2 + 1;
        AtomicReferenceArray slots;
        do {
            slots = this.slots;
            if (slots.compareAndSet(stateIndex, state, update)) {
                return true;
            }
        } while (slots.get(stateIndex) == state);
        return false;
    }

    public final Object getState(int i) {
        return this.slots.get(i * 2 + 1);
    }

    public final void cleanSlot(int index, boolean sender) {
        if (sender) {
            TransferTask channelCore = this.channel;
            Intrinsics.checkNotNull(channelCore);
            // Converts the local cell to a channel-wide position: segment id 2 and cell 5 give 2 *
            // SEGMENT_SIZE + 5.
            long j = this.id * ChannelConstants.SEGMENT_SIZE + index;
            channelCore.advance(j);
        }
        cleanup();
    }

    public final void setElement(int i, Object o) {
        this.slots.set(i * 2, o);
    }

    public final void setState(int i, Object o) {
        this.slots.set(i * 2 + 1, o);
    }
}
