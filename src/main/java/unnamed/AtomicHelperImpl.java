/*
 * Performs atomic updates on the fields of Node2 and Waiter objects through reflective field
 * updaters supplied by the caller. The three compare-and-set methods share one shape: each tries
 * the swap and reports success, retrying while the field still holds the expected value. The put
 * methods write a Waiter's thread and next links with ordered, lazy stores.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelperImpl extends AbstractAtomicHelper {
    public final AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater;
    public final AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater;
    public final AtomicReferenceFieldUpdater<Node2, Waiter> waitersUpdater;
    public final AtomicReferenceFieldUpdater<Node2, AbstractActionObserver$Listener> listenersUpdater;
    public final AtomicReferenceFieldUpdater<Node2, Object> stateUpdater;

    /**
     * The updaters are taken in order: thread, next, waiters, listeners, state; each must be built
     * for the matching field type.
     */
    public AtomicHelperImpl(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.waitersUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.stateUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final boolean compareAndSetListeners(Node2 future, AbstractActionObserver$Listener expect, AbstractActionObserver$Listener update) {
        AtomicReferenceFieldUpdater<Node2, AbstractActionObserver$Listener> atomicReferenceFieldUpdater;
        // Loops until the swap succeeds or the field no longer equals expect; false is returned
        // only once another value is seen there.
        do {
            atomicReferenceFieldUpdater = this.listenersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean compareAndSetState(Node2 future, Object expect, Object update) {
        AtomicReferenceFieldUpdater<Node2, Object> atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean compareAndSetWaiters(Node2 future, Waiter expect, Waiter update) {
        AtomicReferenceFieldUpdater<Node2, Waiter> atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.waitersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        return false;
    }

    @Override
    public final void putThread(Waiter waiter, Thread newValue) {
        // lazySet is an ordered store that other threads may see later than with a volatile write;
        // cheaper for setup before the waiter is published.
        this.threadUpdater.lazySet(waiter, newValue);
    }

    @Override
    public final void putNext(Waiter waiter, Waiter newValue) {
        this.nextUpdater.lazySet(waiter, newValue);
    }
}
