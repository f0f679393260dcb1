/*
 * Lets a slot entry remove itself from its SlotBuffer, doing all checks and writes while holding
 * the buffer's monitor.
 */
package unnamed;

/** Clears its slot in a {@link SlotBuffer} when disposed, if the slot still holds it. */
public final class SlotDisposable implements Disposable {
  public final SlotBuffer buffer;
  public final long index;
  public final Object value;
  public final Continuation2 continuation;

  public SlotDisposable(SlotBuffer buffer, long index, Object value, Continuation2 continuation) {
    this.buffer = buffer;
    this.index = index;
    this.value = value;
    this.continuation = continuation;
  }

  @Override
  public final void dispose() {
	  SlotBuffer sendOperationList = this.buffer;
    synchronized (sendOperationList) {
      // Indexes below the head have already left the buffer, so nothing is done for them.
      if (this.index >= sendOperationList.getHead()) {
        Object[] slots = sendOperationList.slots;
        Intrinsics.checkNotNull(slots);
        // The mask maps the index into the array and assumes a power-of-two length; for example,
        // index 13 in 8 slots is slot 5.
        if (slots[((int)this.index) & (slots.length - 1)] != this) {
          return;
        }
        SlotUtils.setAt(slots, this.index, SlotUtils.empty);
        sendOperationList.cleanUp();
      }
    }
  }
}
