/*
 * A static bridge that wraps the chain's continuation in WorkManager's EnqueueRunnable and returns
 * its addToDatabase result, without running the runnable itself.
 */
package unnamed;

import androidx.work.impl.utils.EnqueueRunnable;

/** Writes a work chain to WorkManager's database; true when scheduling is needed afterwards. */
public final class Enqueuer {
    private Enqueuer() {
    }

    public static boolean addToDatabase(WorkChain chain) {
        return new EnqueueRunnable(chain.continuation).addToDatabase();
    }
}
