/*
 * Delivers the newest value of a shared reference to a listener on an executor, and collapses
 * bursts of update requests into one running task. scheduleUpdate records the highest version
 * requested and submits this runner only when it is not already scheduled. run reads the
 * reference, notifies the listener when the value changed, and loops again if requestedVersion
 * moved on in the meantime. requestedVersion and scheduled are guarded by this object's monitor,
 * while lastValue is read and written only inside run.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CoalescingRunner implements Runnable {
    public final AtomicReference source;
    public final Executor executor;
    public final ValueListener2 listener;

    /**
     * Once cleared, scheduleUpdate ignores requests and run resets scheduled and stops, so nothing
     * is left marked as pending.
     */
    public final AtomicBoolean active = new AtomicBoolean(true);

    // Last value handed to the listener; starts as the UNSET sentinel
    public Object lastValue = UNSET;

    /**
     * Highest version requested so far; it starts at -1, so any version of 0 or more is accepted
     * first.
     */
    public int requestedVersion = -1;

    /**
     * True while a run is queued or still looping; it keeps a second copy of the task from being
     * submitted.
     */
    public boolean scheduled = false;

    public static final Object UNSET = new Object();

    public CoalescingRunner(
            AtomicReference src,
            Executor exec,
            ValueListener2 lst) {
        this.source = src;
        this.executor = exec;
        this.listener = lst;
    }

    public final void scheduleUpdate(int version) {
        synchronized(this) {
            if (!active.get()) {
                return;
            }
            // Stale or repeated versions are dropped: after version 5, a call with 5 or 3 does
            // nothing.
            if (version <= requestedVersion) {
                return;
            }
            requestedVersion = version;
            if (scheduled) {
                return;
            }
            scheduled = true;
        }

        // Submitted outside the lock; if the executor throws, scheduled is reset so a later
        // request can submit again, and the error is not passed on.
        try {
            executor.execute(this);
        } catch (Throwable t) {
            synchronized(this) {
                scheduled = false;
            }
        }
    }

    @Override
    public final void run() {
        Object value;
        int version;

        synchronized(this) {
            if (!active.get()) {
                scheduled = false;
                return;
            }
            value = source.get();
            version = requestedVersion;
        }

        // Delivers the latest value, then repeats while a newer version was requested meanwhile
        while (true) {
            // Because lastValue starts as UNSET, the first value read passes this test, while a
            // later value that equals the last one is not redelivered.
            if (!Objects.equals(lastValue, value)) {
                lastValue = value;
                if (value instanceof FailureResult2) {
                    // A FailureResult goes to onError with the result's exception.
                    listener.onError(((FailureResult2) value).exception);
                } else {
                    listener.onValue(value);
                }
            }

            synchronized(this) {
                // When the versions still match, scheduled is cleared under the same lock that
                // scheduleUpdate takes, so any request arriving after this point submits a fresh
                // run.
                if (version != requestedVersion) {
                    if (active.get()) {
                        value = source.get();
                        version = requestedVersion;
                        continue;
                    }
                }
                scheduled = false;
                return;
            }
        }
    }
}
