/*
 * Queues sets of changed states from any thread. drainChanges copies them into each observed map's
 * invalidated set while holding one lock, so two drains never interleave.
 */
package unnamed;

/** Compose's snapshot state observer, as ViewBinderDispatcher kind 13 reads it. */
public class StateObserver {
    public final Object lock = new Object();
    public boolean sendingNotifications;
    /** An ObjectVector of ObservedScopeMap. */
    public final ObjectVector observedMaps = new ObjectVector();
    /** Changes applied since the last pass, each a set of changed states. */
    public final java.util.concurrent.ConcurrentLinkedQueue<java.util.Set<?>> pendingChanges = new java.util.concurrent.ConcurrentLinkedQueue<>();

    /** Moves the pending changes into the maps' invalidated sets; true when any scope was invalidated. */
    public boolean drainChanges() {
        boolean hasValues = false;
        synchronized (lock) {
            java.util.Set<?> changes;
            // Polls until the queue is empty, so changes enqueued while the drain runs are taken
            // in the same pass.
            while ((changes = pendingChanges.poll()) != null) {
                for (int i = 0; i < observedMaps.size; i++) {
                    ObservedScopeMap map = (ObservedScopeMap) observedMaps.content[i];
                    for (Object changed : changes) {
                        // Only a state not already invalidated counts: draining {a} into a map
                        // that already holds a leaves the result false.
                        if (map.invalidated.add(changed)) {
                            hasValues = true;
                        }
                    }
                }
            }
        }
        return hasValues;
    }
}
