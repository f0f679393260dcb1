/*
 * Drains the queued wheel deltas into one summed delta, and keeps a running total of what has been
 * consumed.
 */
package unnamed;

/**
 * The mouse-wheel scroll events of a scrollable (Compose's MouseWheelScrollingLogic): handler is
 * the queue the wheel events wait in; the deltas taken from it are consumed (kept for the fling
 * velocity) while the scroll animation runs.
 */
public final class ChannelOps {
    public final Object handler;
    /** The sum of the deltas consumed so far, null before the first. */
    public MouseWheelScrollDelta consumed;

    public ChannelOps(CompletionHandler handler) {
        this.handler = handler;
    }

    /** The sum of all deltas waiting in the queue (taking them), or null when none waits. */
    public static MouseWheelScrollDelta takeDelta(CompletionHandler handler) {
        MouseWheelScrollDelta sum = null;
        Object next;
        // Loops until tryReceive answers null, so every delta queued at that moment is merged;
        // three queued deltas a, b and c come out as a.plus(b).plus(c).
        while ((next = handler.tryReceive()) != null) {
            MouseWheelScrollDelta delta = (MouseWheelScrollDelta) next;
            sum = sum == null ? delta : sum.plus(delta);
        }
        // Returns null only when the queue was already empty on entry.
        return sum;
    }

    public void consume(MouseWheelScrollDelta delta) {
        // The first call stores the delta itself; later calls add to the running total with plus.
        this.consumed = this.consumed == null ? delta : this.consumed.plus(delta);
    }
}
