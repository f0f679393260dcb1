/*
 * A growable object array in which size counts the used slots and the slots beyond size are kept
 * null. submit uses it as a request queue ordered from outer to inner bounds, and it resumes,
 * inserts or cancels requests according to how their bounds relate.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

import java.util.Arrays;
import java.util.concurrent.CancellationException;

/**
 * A growable array of items (Compose's MutableVector: [items] with [size] used), and in
 * MultiRoleHandler's role the queue of pending bring-into-view requests (Compose's
 * BringIntoViewRequestPriorityQueue): submit keeps the requests ordered so that each request's
 * bounds contain the bounds of the requests after it.
 */
public final class PendingResult {
    public Object[] items;
    public int size;

    public PendingResult(Object[] items) {
        this.items = items;
    }

    private void ensureCapacity(int capacity) {
        if (capacity > this.items.length) {
            // Capacity at least doubles: a 16-slot array grows to 32, and an empty array grows to
            // exactly the one slot needed.
            this.items = Arrays.copyOf(this.items, Math.max(capacity, this.items.length * 2));
        }
    }

    public final void add(Object item) {
        ensureCapacity(this.size + 1);
        this.items[this.size++] = item;
    }

    public final void add(int index, Object item) {
        ensureCapacity(this.size + 1);
        // Shifts items[index..size) one slot to the right; index must lie in 0..size or arraycopy
        // throws.
        System.arraycopy(this.items, index, this.items, index + 1, this.size - index);
        this.items[index] = item;
        this.size++;
    }

    public final Object removeAt(int index) {
        Object item = this.items[index];
        System.arraycopy(this.items, index + 1, this.items, index, this.size - index - 1);
        // The vacated last slot is nulled so the array keeps no stale reference.
        this.items[--this.size] = null;
        return item;
    }

    public final boolean remove(Object item) {
        for (int i = 0; i < this.size; i++) {
            // Matches by identity rather than equals, and removes only the first occurrence.
            if (this.items[i] == item) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    public final void clear() {
        // Capacity is kept; only the used slots are nulled.
        Arrays.fill(this.items, 0, this.size, null);
        this.size = 0;
    }

    /**
     * Queues a request. One without bounds is resumed at once and not queued. A cancelled request
     * leaves the queue. Going from the last request back, the new one goes right after the first
     * whose bounds contain it; requests whose bounds neither contain it nor lie inside it are
     * cancelled on the way, with every request after them.
     */
    public final boolean submit(final RequestInfo request) {
        Rect requestBounds = request.bounds.currentBounds();
        if (requestBounds == null) {
            request.continuation.resumeWith(kotlin.Unit.INSTANCE);
            return false;
        }
        // The handler is registered before the queue is touched, so a request that is cancelled at
        // any later point drops out of the queue.
        request.continuation.invokeOnCancellation(cause -> {
            remove(request);
            return kotlin.Unit.INSTANCE;
        });
        for (int i = this.size - 1; i >= 0; i--) {
            Rect bounds = ((RequestInfo) this.items[i]).bounds.currentBounds();
            if (bounds == null) {
                continue;
            }
            Rect intersection = requestBounds.intersect(bounds);
            // The intersection equals the new bounds only when this request's bounds contain them.
            // With [0,0,100,100] queued, a new [20,20,40,40] lands right after it, while a new
            // [0,0,200,200] moves on past it and ends up at index 0.
            if (intersection.equals(requestBounds)) {
                add(i + 1, request);
                return true;
            }
            // For a new [60,60,90,90] against a queued [10,10,50,50], Rect.intersect gives
            // [60,60,50,50], which equals neither rectangle, so this branch runs and the search
            // then goes on toward the front.
            if (!intersection.equals(bounds)) {
                CancellationException cause = new CancellationException("bringIntoView call interrupted by a newer, non-overlapping call");
                for (int j = this.size - 1; j >= i; j--) {
                    ((RequestInfo) this.items[j]).continuation.cancel(cause);
                }
            }
        }
        // Reached when no queued request contains the new one, so it becomes the outermost request
        // at the front.
        add(0, request);
        return true;
    }
}
