/*
 * A mutable holder that ties an owner, a session and a state to a counter and an optional
 * callback; the counter starts at the given count.
 */
package unnamed;

public final class PointerSlot {
   public SlotCallback callback;
   public final SlotOwner owner;
   public final Object session;
   public final Object state;
   public int counter;

   public PointerSlot(SlotOwner owner, int initialCount, Object session, Object state) {
      this.owner = owner;
      this.session = session;
      this.state = state;
      this.counter = initialCount;
   }
}
