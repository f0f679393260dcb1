/*
 * Gathers items from many threads and hands them over in batches. add and drain both lock the
 * pool, so the counter always matches the list size. drain swaps in a fresh list and resets the
 * counter in one step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A pool of pending items with a running count (EventPoolHolder's shared pool; kind and flag are
 * the constructor arguments it is made with). add keeps an item and counts it; drain hands the kept
 * items over and starts empty again.
 */
public final class EventPool {
    public final int kind;
    public final boolean flag;
    public ArrayList items = new ArrayList();
    public AtomicInteger count = new AtomicInteger();

    public EventPool(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @SuppressWarnings("unchecked")
    public synchronized void add(Object item) {
        items.add(item);
        count.incrementAndGet();
    }

    public synchronized ArrayList drain() {
        // The old list goes back to the caller without a copy, and the caller owns it after the
        // swap.
        ArrayList drained = items;
        items = new ArrayList();
        count.set(0);
        return drained;
    }
}
