/*
 * An unbounded, thread-safe FIFO of events: any thread may enqueue, and poll returns the oldest
 * event without blocking.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

/** An unbounded first-in first-out queue of events: producers enqueue, the collector takes them in order. */
public final class FlowCollectorBase {
    public final LinkedBlockingQueue<Object> events = new LinkedBlockingQueue<>();

    public void enqueue(Object event) {
        // On an unbounded LinkedBlockingQueue, offer always succeeds; a null event throws
        // NullPointerException.
        this.events.offer(event);
    }

    /** The oldest event, or null when the queue is empty. */
    public Object poll() {
        return this.events.poll();
    }
}
