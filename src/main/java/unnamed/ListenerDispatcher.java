/*
 * Routes ClipCallback events by mode. Mode 0 fans each call out to a list of listeners, and mode 1
 * forwards onRange and onRemoved as CallbackRunnable tasks on the shared thread pool. Mode 2
 * records events into a StateTarget under its lock, and mode 3 relays events through a weakly held
 * ReferencedTarget to every callback of each of its subscriptions. Calls that a mode does not
 * handle do nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ListenerDispatcher extends ClipCallback {
    public final int mode;

    /**
     * Its type depends on mode: a list of listeners, a StateTarget, a WeakReference to a
     * ReferencedTarget, or whatever object the generic constructor receives.
     */
    public final Object target;

    public ListenerDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public ListenerDispatcher(ReferencedTarget behaviorSubject) {
        this.mode = 3;
        // Held weakly so this dispatcher does not keep the subject alive; once the subject is
        // collected, events are dropped.
        this.target = new WeakReference(behaviorSubject);
    }

    public ListenerDispatcher(List listeners) {
        this.mode = 0;
        this.target = new ArrayList();
        for (Object listener : listeners) {
            ClipCallback realListener = (ClipCallback) listener;
            // NoOpListener entries are filtered out up front, so fan-out skips them; the list is a
            // fresh ArrayList, not the caller's.
            boolean isNoOp = realListener instanceof NoOpListener;
            if (!isNoOp) {
                ((ArrayList) this.target).add(realListener);
            }
        }
    }

    @Override
    public void onStart(int count) {
        switch (this.mode) {
            case 0:
                ArrayList arrayList = (ArrayList) this.target;
                for (Object elem : arrayList) {
                    ClipCallback listener = (ClipCallback) elem;
                    listener.onStart(count);
                }
                break;
        }
    }

    @Override
    public void onRange(int count, int c) {
        switch (this.mode) {
            case 0:
                ArrayList arrayList = (ArrayList) this.target;
                for (Object elem : arrayList) {
                    ClipCallback listener = (ClipCallback) elem;
                    listener.onRange(count, c);
                }
                break;
            case 1:
                // Only c is handed to the runnable; count is not passed on.
                ThreadPool.executor().execute(new CallbackRunnable(this, c));
                break;
        }
    }

    @Override
    public void onChanged(int count, LoginRepository c) {
        switch (this.mode) {
            case 0:
                ArrayList arrayList = (ArrayList) this.target;
                for (Object elem : arrayList) {
                    ClipCallback listener = (ClipCallback) elem;
                    listener.onChanged(count, c);
                }
                break;
        }
    }

    @Override
    public void onEvent(int count, Event c) {
        switch (this.mode) {
            case 0:
                ArrayList<ClipCallback> listeners = (ArrayList) this.target;
                for (ClipCallback listener : listeners) {
                    listener.onEvent(count, c);
                }
                break;
            case 2:
                StateTarget jobState = (StateTarget) target;
                synchronized (jobState.lock) {
                    // After the target is released, further events are ignored; otherwise the
                    // event is stored under its id and update runs, both inside the lock.
                    if (!jobState.released) {
                        jobState.pendingEvents.put(c.id(), new EventRecord(c));
                        jobState.update();
                    }
                }
                break;
            case 3:
                ReferencedTarget behaviorSubject = (ReferencedTarget) ((WeakReference) target).get();
                if (behaviorSubject != null) {
                    for (SubscriptionState subscriptionState : (HashSet<SubscriptionState>) behaviorSubject.states) {
                        Subscription subscription = subscriptionState.subscription;
                        for (ClipCallback vlcListener : (List<ClipCallback>) subscription.sessionConfig.callbacks) {
                            // Each callback gets a new TrailBuffers that wraps the event with the
                            // subscription's tag bundle and -1L.
                            vlcListener.onEvent(count, new TrailBuffers(c, subscription.sessionConfig.tagBundle, -1L));
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onRemoved(int count) {
        switch (this.mode) {
            case 0:
                ArrayList arrayList = (ArrayList) this.target;
                for (Object elem : arrayList) {
                    ClipCallback listener = (ClipCallback) elem;
                    listener.onRemoved(count);
                }
                break;
            case 1:
                ThreadPool.executor().execute(new CallbackRunnable(this));
                break;
        }
    }
}
