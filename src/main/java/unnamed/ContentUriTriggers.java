/*
 * A static gate on WorkManager's limit for content URI trigger workers, applied to a WorkChain.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.EnqueueUtilsKt;

/** WorkManager's limit on workers with content URI triggers, checked before a chain is enqueued. */
public final class ContentUriTriggers {
    private ContentUriTriggers() {
    }

    public static void checkWorkerLimits(WorkDatabase workDatabase, Configuration configuration, WorkChain chain) {
        // Only the chain's continuation is passed. The library call throws when enqueueing it
        // would exceed the configured limit.
        EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(workDatabase, configuration, chain.continuation);
    }
}
