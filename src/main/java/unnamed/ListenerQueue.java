/*
 * Collects ListenerDispatch entries and, on flush, polls them one at a time and passes the
 * completed task to each. The call runs outside the lock, so a listener may add more entries
 * without blocking. The flushing flag lets only one flush run at a time, and entries added during
 * a flush are drained by that same loop.
 */
package unnamed;

import java.util.ArrayDeque;

// The listeners waiting for a CompletionSource; flush hands each to the completed task once
public final class ListenerQueue {
    private final Object lock = new Object();
    private ArrayDeque<ListenerDispatch> queue;
    private boolean flushing;

    public void add(ListenerDispatch dispatch) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque<>();
            }
            this.queue.add(dispatch);
        }
    }

    public void flush(CompletionSource task) {
        synchronized (this.lock) {
            if (this.queue == null || this.flushing) {
                return;
            }
            this.flushing = true;
        }
        while (true) {
            ListenerDispatch next;
            synchronized (this.lock) {
                next = this.queue.poll();
                if (next == null) {
                    this.flushing = false;
                    return;
                }
            }
            next.onComplete(task);
        }
    }
}
