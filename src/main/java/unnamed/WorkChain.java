/*
 * Wraps a WorkManager continuation and reads, once at construction, the manager's parts and the
 * ids of the continuation's own requests.
 */
package unnamed;

import androidx.work.impl.WorkContinuationImpl;

import java.util.HashSet;
import java.util.List;

/** A WorkManager continuation (chain of work requests) with its manager and ids as fields. */
public class WorkChain {
    public final WorkContinuationImpl continuation;
    public final WorkManagerCore workManager;
    public final List<String> ids;

    public WorkChain(WorkContinuationImpl continuation) {
        this.continuation = continuation;
        // Each chain builds its own WorkManagerCore, which reads the manager's database, context,
        // configuration and schedulers at this moment.
        this.workManager = new WorkManagerCore(continuation.getWorkManagerImpl());
        this.ids = continuation.getIds();
    }

    /** The ids of all work this chain's parents enqueue (its prerequisites). */
    public static HashSet<String> prerequisitesFor(WorkChain chain) {
        // Returns a new HashSet, so the caller can change the result without touching the set the
        // library returned.
        return new HashSet<>(WorkContinuationImpl.prerequisitesFor(chain.continuation));
    }

    @Override
    public String toString() {
        return continuation.toString();
    }
}
