/*
 * Plain shared state with no logic: the worker slot, the ordered calls waiting for it, and a
 * pending marker.
 */
package unnamed;

import java.util.LinkedList;

/**
 * Calls queued until a worker is set (LookupHolder.reset stores the worker, dispatches the queue in
 * order, then empties it and drops the pending marker).
 */
public final class PendingCallQueue {
    public WhitelistRefreshWorker worker;
    public final LinkedList<PendingCall> queue = new LinkedList<>();
    public Object pending;
}
